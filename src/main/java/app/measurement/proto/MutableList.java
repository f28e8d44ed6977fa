package app.measurement.proto;

import java.util.List;

/**
 * A repeated field that can be frozen; a frozen list throws on every change.
 */
public interface MutableList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    /**
     * The capacity must be at least the size, or ProtoArrayList throws.
     */
    MutableList<E> mutableCopyWithCapacity(int capacity);
}
