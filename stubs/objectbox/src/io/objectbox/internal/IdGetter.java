// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
