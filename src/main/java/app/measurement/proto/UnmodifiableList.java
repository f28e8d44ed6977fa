package app.measurement.proto;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a lazy list; it shows later changes of that list.
 */
public final class UnmodifiableList extends AbstractList<Object> {
    /**
     * Not copied, so changes to list show here; add and set throw, from AbstractList.
     */
    private final List<Object> list;

    public UnmodifiableList(final List<Object> list) {
        this.list = list;
    }

    @Override
    public final Object get(final int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
