// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Builds the model's description. The stand-in reads each entity's shape from its EntityInfo, so the model is kept
 * as text ("Entity(property:type:flags,...)") for the store to hold.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        model.append(name).append('(');
        return new EntityBuilder();
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private boolean first = true;

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            model.append(first ? "" : ",").append(name).append(':').append(type);
            first = false;
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            model.append(')');
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            model.append(':').append(flags);
            return this;
        }
    }
}
