// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox.model;

/** Flags of a model property; the stand-in keeps them in the model's description only. */
public final class PropertyFlags {
    public static final int ID = 1;
    public static final int NOT_NULL = 4;

    private PropertyFlags() {
    }
}
