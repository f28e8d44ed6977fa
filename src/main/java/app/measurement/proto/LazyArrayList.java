/*
 * An array list of objects that hands out a new unmodifiable wrapper each time a view is asked
 * for.
 */
package app.measurement.proto;

import java.util.ArrayList;
import java.util.List;

public final class LazyArrayList extends ArrayList<Object> implements LazyList {
    public LazyArrayList(final int capacity) {
        super(capacity);
    }

    @Override
    public final List<Object> getUnmodifiableView() {
        return new UnmodifiableList(this);
    }
}
