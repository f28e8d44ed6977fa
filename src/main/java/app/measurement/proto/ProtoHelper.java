package app.measurement.proto;

import java.util.List;

public final class ProtoHelper {
    /** Appends every value; a null value throws, leaving the values before it added. */
    public static <T> void addAll(final Iterable<T> values, final List<? super T> list) {
        int index = 0;
        for (final T value : values) {
            if (value == null) {
                // index counts the values already added, so it is the null's position.
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
