/*
 * Describes the FunctionRecord entity to ObjectBox: its name and id, its Property objects, the id
 * getter and the cursor factory. FunctionRecordCursor reads its property ids and id getter from
 * here, and FunctionRecordModel passes the single instance to the store builder. Property ids 1 to
 * 8 match the ids given in the model, and each property's first number is its position in the
 * all-properties array.
 */
package com.i3020.merchant.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of {@link FunctionRecord}, in the shape ObjectBox's generator gives them.
 */
public final class FunctionRecord_ implements EntityInfo<FunctionRecord> {

    public static final String __ENTITY_NAME = "FunctionRecord";
    public static final int __ENTITY_ID = 1;
    public static final Class<FunctionRecord> __ENTITY_CLASS = FunctionRecord.class;
    public static final String __DB_NAME = "FunctionRecord";
    /**
     * The factory is created once and shared; each createCursor call on it makes a new
     * FunctionRecordCursor.
     */
    public static final CursorFactory<FunctionRecord> __CURSOR_FACTORY = new FunctionRecordCursor.Factory();
    static final FunctionRecordIdGetter __ID_GETTER = new FunctionRecordIdGetter();

    /**
     * Declared before the properties that take it as an argument; static fields are set in text
     * order, so moving it lower would hand them null.
     */
    public final static FunctionRecord_ __INSTANCE = new FunctionRecord_();

    /**
     * The arguments are ordinal, property id, Java type and name; the extra true and the name mark
     * id as the primary key.
     */
    public final static Property<FunctionRecord> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FunctionRecord> storeId =
            new Property<>(__INSTANCE, 1, 2, String.class, "storeId");
    public final static Property<FunctionRecord> title =
            new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public final static Property<FunctionRecord> icon =
            new Property<>(__INSTANCE, 3, 4, String.class, "icon");
    public final static Property<FunctionRecord> pkg =
            new Property<>(__INSTANCE, 4, 5, String.class, "pkg");
    public final static Property<FunctionRecord> cls =
            new Property<>(__INSTANCE, 5, 6, String.class, "cls");
    public final static Property<FunctionRecord> params =
            new Property<>(__INSTANCE, 6, 7, String.class, "params");
    /**
     * updateTime uses long.class, which matches the NOT_NULL flag set in the model.
     */
    public final static Property<FunctionRecord> updateTime =
            new Property<>(__INSTANCE, 7, 8, long.class, "updateTime");

    /**
     * The array order follows each property's ordinal, 0 through 7, and getAllProperties returns
     * this same array rather than a copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FunctionRecord>[] __ALL_PROPERTIES = new Property[]{
            id, storeId, title, icon, pkg, cls, params, updateTime
    };

    public final static Property<FunctionRecord> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<FunctionRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<FunctionRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FunctionRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FunctionRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FunctionRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's own getter; FunctionRecordCursor.getId delegates here.
     */
    static final class FunctionRecordIdGetter implements IdGetter<FunctionRecord> {
        @Override
        public long getId(FunctionRecord object) {
            return object.getId();
        }
    }
}
