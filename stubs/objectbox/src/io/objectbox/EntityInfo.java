// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** What the store knows of an entity class: its properties in constructor order and its cursor. */
public interface EntityInfo<T> {
    String getEntityName();

    int getEntityId();

    Class<T> getEntityClass();

    String getDbName();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
