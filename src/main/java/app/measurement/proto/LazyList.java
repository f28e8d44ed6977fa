/*
 * A list of objects that can give an unmodifiable view of itself.
 */
package app.measurement.proto;

import java.util.List;

public interface LazyList extends List<Object> {
    List<Object> getUnmodifiableView();
}
