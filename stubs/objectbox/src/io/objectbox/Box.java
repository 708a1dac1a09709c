// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/** The rows of one entity by id, each row its property values in ordinal order; kept in {dbName}.json. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    final Property<T>[] properties;
    private final File file;
    private final TreeMap<Long, Object[]> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, File directory) {
        this.store = store;
        this.info = info;
        properties = info.getAllProperties();
        file = directory == null ? null : new File(directory, info.getDbName() + ".json");
        load();
    }

    /** Writes the entity through its generated cursor; an id of 0 gets a new id, which is set on the entity. */
    public long put(T entity) {
        long handle = Cursor.open(this);
        try {
            return info.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
        } finally {
            Cursor.close(handle);
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * Clearing the map does not reset lastId, so ids handed out after removeAll keep counting up
     * from the highest id given before.
     */
    public synchronized void removeAll() {
        rows.clear();
        save();
    }

    public synchronized boolean isEmpty() {
        return rows.isEmpty();
    }

    int ordinal(int propertyId) {
        for (Property<T> property : properties) {
            if (property.id == propertyId) return property.ordinal;
        }
        throw new IllegalArgumentException("no property " + propertyId + " in " + info.getEntityName());
    }

    /** Stores the row under its id, or under the next id when it has none; an id is never given twice. */
    synchronized long store(long id, Object[] values) {
        if (id == 0) id = ++lastId;
        else lastId = Math.max(lastId, id);
        values[info.getIdProperty().ordinal] = id;
        rows.put(id, values);
        save();
        return id;
    }

    synchronized List<Object[]> rows() {
        return new ArrayList<>(rows.values());
    }

    /** The entity built from a row through its constructor that takes every property in order. */
    T read(Object[] values) {
        for (Constructor<?> constructor : info.getEntityClass().getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != properties.length) continue;
            Object[] args = values.clone();
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null && types[i] == long.class) args[i] = 0L;
            }
            try {
                constructor.setAccessible(true);
                return info.getEntityClass().cast(constructor.newInstance(args));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't build " + info.getEntityName(), e);
            }
        }
        throw new IllegalStateException(info.getEntityName() + " has no constructor taking all its properties");
    }

    private void load() {
        if (file == null || !file.exists()) return;
        try {
            JsonObject saved = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            lastId = saved.get("last_id").getAsLong();
            for (JsonElement element : saved.getAsJsonArray("rows")) {
                JsonArray row = element.getAsJsonArray();
                Object[] values = new Object[properties.length];
                for (int i = 0; i < values.length; i++) {
                    JsonElement value = row.get(i);
                    Class<?> type = properties[i].type;
                    values[i] = value.isJsonNull() ? null
                            : type == long.class || type == Long.class ? (Object) value.getAsLong() : value.getAsString();
                }
                rows.put((Long) values[info.getIdProperty().ordinal], values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + file, e);
        }
    }

    private void save() {
        if (file == null) return;
        JsonArray saved = new JsonArray();
        for (Object[] values : rows.values()) {
            JsonArray row = new JsonArray();
            for (Object value : values) {
                if (value instanceof Number) row.add((Number) value);
                else row.add((String) value);
            }
            saved.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("last_id", lastId);
        data.add("rows", saved);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + file, e);
        }
    }
}
