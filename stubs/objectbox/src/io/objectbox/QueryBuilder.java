// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Conditions on a box's rows, all of which must hold, and the order of the results. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<Object[]>> conditions = new ArrayList<>();
    private Comparator<Object[]> order;

    QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(row -> value.equals(row[property.ordinal]));
        return this;
    }

    public QueryBuilder<T> between(Property<T> property, long value1, long value2) {
        conditions.add(row -> row[property.ordinal] instanceof Number
                && ((Number) row[property.ordinal]).longValue() >= value1
                && ((Number) row[property.ordinal]).longValue() <= value2);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Object[]> descending = Comparator.comparing(row -> (Comparable) row[property.ordinal],
                Comparator.nullsLast(Comparator.reverseOrder()));
        order = order == null ? descending : order.thenComparing(descending);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}
