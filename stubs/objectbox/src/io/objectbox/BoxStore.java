// Stands in for ObjectBox (io.objectbox), whose native library is served for x86_64 Linux only: on other machines
// (Arm Linux) the build compiles stubs/objectbox in its place. A small store with the members the app calls: one box
// per entity, rows kept in property order and written to a JSON file per entity in the app's files directory,
// entities read back through their all-properties constructor, and queries by equality, range and order.
package io.objectbox;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStore {
    private final byte[] model;
    private final Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        model = builder.model;
        for (EntityInfo<?> info : builder.entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info, builder.directory));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store's model " + new String(model));
        }
        return box;
    }
}
