/*
 * Builds the ObjectBox model bytes that describe the FunctionRecord entity and hands them,
 * together with the entity info, to a new BoxStoreBuilder. The entity and property ids and their
 * uid numbers must stay the same as those in FunctionRecord_ and in the stored database, because
 * ObjectBox matches entities and properties by these ids.
 */
package com.i3020.merchant.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the app's database (the MyObjectBox the generator would write).
 */
public class FunctionRecordModel {

    public static BoxStoreBuilder createModel() {
        // Returns the builder without calling build, so the caller can add options first.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FunctionRecord_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last ids mark the highest entity, index and relation ids in use; a zero index id and
        // relation id mean none exist.
        modelBuilder.lastEntityId(1, 5539820247752612787L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        EntityBuilder entityBuilder = modelBuilder.entity("FunctionRecord");
        // lastPropertyId points at updateTime, the eighth and highest property.
        entityBuilder.id(1, 5539820247752612787L).lastPropertyId(8, 7010195374102680949L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3336846844322537602L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("storeId", PropertyType.String).id(2, 2259493933472676681L);
        entityBuilder.property("title", PropertyType.String).id(3, 8554953994181004303L);
        entityBuilder.property("icon", PropertyType.String).id(4, 4779391571134920558L);
        entityBuilder.property("pkg", PropertyType.String).id(5, 5966935261208333935L);
        entityBuilder.property("cls", PropertyType.String).id(6, 2248745130815669561L);
        entityBuilder.property("params", PropertyType.String).id(7, 5407990196262392150L);
        // updateTime is flagged NOT_NULL because it is stored from a primitive long.
        entityBuilder.property("updateTime", PropertyType.Long).id(8, 7010195374102680949L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
