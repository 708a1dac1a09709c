/*
 * Writes FunctionRecord entities into ObjectBox through its collect calls. The property ids are
 * read once from FunctionRecord_, and the Factory lets the store create a cursor for each
 * transaction. put sends an entity in two calls: four strings first, then the other two strings
 * and updateTime. The second call returns the id, which is written back into the entity.
 */
package com.i3020.merchant.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes {@link FunctionRecord}s, in the shape ObjectBox's generator gives its cursors. Reads
 * build the entity through its all-args constructor.
 */
public final class FunctionRecordCursor extends Cursor<FunctionRecord> {

    static final class Factory implements CursorFactory<FunctionRecord> {
        @Override
        public Cursor<FunctionRecord> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FunctionRecordCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Id reads go through FunctionRecord_'s getter, so both classes agree on how an entity's id is
     * read.
     */
    private static final FunctionRecord_.FunctionRecordIdGetter ID_GETTER = FunctionRecord_.__ID_GETTER;

    private final static int __ID_storeId = FunctionRecord_.storeId.id;
    private final static int __ID_title = FunctionRecord_.title.id;
    private final static int __ID_icon = FunctionRecord_.icon.id;
    private final static int __ID_pkg = FunctionRecord_.pkg.id;
    private final static int __ID_cls = FunctionRecord_.cls.id;
    private final static int __ID_params = FunctionRecord_.params.id;
    private final static int __ID_updateTime = FunctionRecord_.updateTime.id;

    public FunctionRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FunctionRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FunctionRecord entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the entity in two parts (four strings, then the rest) and sets the id it was given.
     */
    @Override
    public final long put(FunctionRecord entity) {
        String storeId = entity.getStoreId();
        // A property id of 0 marks a slot as unused, so a null string is left out of the write
        // instead of being stored.
        int __id1 = storeId != null ? __ID_storeId : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String icon = entity.getIcon();
        int __id3 = icon != null ? __ID_icon : 0;
        String pkg = entity.getPkg();
        int __id4 = pkg != null ? __ID_pkg : 0;

        // PUT_FLAG_FIRST opens a put that spans several calls; the id argument is 0 here because
        // only the final call completes the object.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, storeId, __id2, title,
                __id3, icon, __id4, pkg);

        String cls = entity.getCls();
        int __id5 = cls != null ? __ID_cls : 0;
        String params = entity.getParams();
        int __id6 = params != null ? __ID_params : 0;

        // The entity's current id is passed here, and ObjectBox treats 0 as a new object and
        // returns a freshly assigned id. The unused string slots and numeric slots are all zeros.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, cls, __id6, params,
                0, null, 0, null,
                __ID_updateTime, entity.getUpdateTime(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates it instead of inserting
        // a second copy.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
