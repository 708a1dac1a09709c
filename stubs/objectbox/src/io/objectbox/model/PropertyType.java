// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox.model;

/** Types of a model property; the stand-in keeps them in the model's description only. */
public final class PropertyType {
    public static final int Long = 6;
    public static final int String = 9;

    private PropertyType() {
    }
}
