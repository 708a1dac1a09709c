// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes one entity: the generated put hands its values over in one or more collect calls, as (property id, value)
 * pairs where an id of 0 skips the slot; the call flagged PUT_FLAG_COMPLETE stores the row and returns its id.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Write> open = new ConcurrentHashMap<>();

    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** A handle for a cursor writing into the box. */
    static long open(Box<?> box) {
        long handle = handles.incrementAndGet();
        open.put(handle, new Write(box));
        return handle;
    }

    static void close(long handle) {
        open.remove(handle);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBytes1, valueBytes1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    private static long collect(long cursor, long keyIfComplete, int flags, Object... pairs) {
        Write write = open.get(cursor);
        if (write == null) throw new IllegalStateException("cursor " + cursor + " is closed");
        if ((flags & PUT_FLAG_FIRST) != 0) write.values = new Object[write.box.properties.length];
        for (int i = 0; i < pairs.length; i += 2) {
            int id = (Integer) pairs[i];
            if (id != 0) write.values[write.box.ordinal(id)] = pairs[i + 1];
        }
        return (flags & PUT_FLAG_COMPLETE) != 0 ? write.box.store(keyIfComplete, write.values) : 0;
    }

    private static final class Write {
        final Box<?> box;
        Object[] values;

        Write(Box<?> box) {
            this.box = box;
        }
    }
}
