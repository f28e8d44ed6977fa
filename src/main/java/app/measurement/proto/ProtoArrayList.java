/*
 * A list backed by an ArrayList that can be frozen once. After makeImmutable, each set, add or
 * remove throws UnsupportedOperationException, while reads still work. Copies made with
 * mutableCopyWithCapacity start out modifiable.
 */
package app.measurement.proto;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ProtoArrayList<E> extends AbstractList<E> implements MutableList<E>, RandomAccessList {
    /**
     * One shared empty list, frozen in the static block so no holder can add to it.
     */
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new ArrayList<>(0));
    private final ArrayList<E> items;
    private boolean modifiable = true;

    static {
        EMPTY_LIST.makeImmutable();
    }

    private ProtoArrayList(final ArrayList<E> items) {
        this.items = items;
    }

    @Override
    public final boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public final void makeImmutable() {
        this.modifiable = false;
    }

    @Override
    public final MutableList<E> mutableCopyWithCapacity(final int capacity) {
        // The capacity must hold all current items: with 3 items, a capacity of 2 throws and 3 is
        // accepted.
        if (capacity < this.items.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(this.items);
        return new ProtoArrayList<>(copy);
    }

    @Override
    public final E get(final int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final E set(final int index, final E element) {
        this.ensureModifiable();
        return this.items.set(index, element);
    }

    @Override
    public final void add(final int index, final E element) {
        this.ensureModifiable();
        this.items.add(index, element);
        // modCount is bumped so that iterators from AbstractList fail fast after a change in size.
        // set does not bump it, because it leaves the size unchanged.
        this.modCount++;
    }

    @Override
    public final E remove(final int index) {
        this.ensureModifiable();
        this.modCount++;
        return this.items.remove(index);
    }

    private void ensureModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
