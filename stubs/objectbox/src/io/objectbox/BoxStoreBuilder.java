// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Collects the model, the entities and the app's files directory (the store lives in its "objectbox" folder). */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
