// Stands in for ObjectBox (io.objectbox) on machines whose native library is not served (Arm Linux); see BoxStore.
package io.objectbox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** The rows that meet every condition, in the query's order (by id without one), read as entities. */
public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<Object[]>> conditions;
    private final Comparator<Object[]> order;

    Query(Box<T> box, List<Predicate<Object[]>> conditions, Comparator<Object[]> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    public T findFirst() {
        List<T> found = find(0, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    public List<T> find(long offset, long limit) {
        List<Object[]> matching = new ArrayList<>();
        for (Object[] row : box.rows()) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) matching.add(row);
        }
        if (order != null) matching.sort(order);
        List<T> found = new ArrayList<>();
        for (long i = offset; i < matching.size() && i < offset + limit; i++) {
            found.add(box.read(matching.get((int) i)));
        }
        return found;
    }
}
