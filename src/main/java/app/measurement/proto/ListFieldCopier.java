/*
 * Handles list-typed message fields at a raw memory offset through UnsafeUtil: makeImmutable
 * freezes the field's list in place or swaps in an unmodifiable one, and mergeList appends the
 * source field's list onto the destination field's list. Both methods choose their steps by the
 * list's runtime type: LazyList, the JDK unmodifiable wrapper, UnmodifiableList, or a
 * RandomAccessList that is also a MutableList.
 */
package app.measurement.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends ListFieldSchema {
  /**
   * Runtime class of the JDK unmodifiable-list wrapper, used to spot lists that are already
   * wrapped and to copy them before any append.
   */
  public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  public final void makeImmutable(Object message, long offset) {
    List list = (List) UnsafeUtil.getObject(message, offset);
    // A lazy list is replaced by its unmodifiable view, and a list that is already wrapped is left
    // unchanged.
    if (list instanceof LazyList) {
      list = ((LazyList) list).getUnmodifiableView();
    } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
      // A mutable random-access list is frozen in place, and one that is already unmodifiable
      // needs nothing; both paths return without storing a new list.
      if (list instanceof RandomAccessList && list instanceof MutableList) {
        MutableList mutableList = (MutableList) list;
        if (mutableList.isModifiable()) {
          mutableList.makeImmutable();
          return;
        }
        return;
      }
      // Any other list type gets an unmodifiable wrapper, which the final putObject writes back
      // into the field.
      list = Collections.unmodifiableList(list);
    } else {
      return;
    }
    UnsafeUtil.accessor.putObject(message, offset, list);
  }

  @Override
  public final <E> void mergeList(Object destMessage, Object sourceMessage, long offset) {
    List sourceList = (List) UnsafeUtil.getObject(sourceMessage, offset);
    int size = sourceList.size();
    List destList = (List) UnsafeUtil.getObject(destMessage, offset);
    // When the destination is empty, a fresh list sized to the source is stored, but because
    // destSize is then 0 the last step stores the source list itself in the destination field.
    if (destList.isEmpty()) {
      if (destList instanceof LazyList) {
        destList = new LazyArrayList(size);
      } else if (destList instanceof RandomAccessList && destList instanceof MutableList) {
        destList = ((MutableList) destList).mutableCopyWithCapacity(size);
      } else {
        destList = new ArrayList(size);
      }
      UnsafeUtil.accessor.putObject(destMessage, offset, destList);
    } else {
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(destList.getClass())) {
        // A wrapped destination cannot be appended to, so its items are copied into an ArrayList
        // with room for both lists. For example, 2 items in the destination and 3 in the source
        // give capacity 5 and a final size of 5.
        ArrayList arrayList = new ArrayList(destList.size() + size);
        arrayList.addAll(destList);
        UnsafeUtil.accessor.putObject(destMessage, offset, arrayList);
        destList = arrayList;
      } else if (destList instanceof UnmodifiableList) {
        LazyArrayList lazyArrayList = new LazyArrayList(destList.size() + size);
        // Inserting at the current size, 0 here, appends the unmodifiable list's items to the new
        // lazy list.
        lazyArrayList.addAll(lazyArrayList.size(), destList);
        UnsafeUtil.accessor.putObject(destMessage, offset, lazyArrayList);
        destList = lazyArrayList;
      } else if (destList instanceof RandomAccessList && (destList instanceof MutableList)) {
        MutableList mutableList = (MutableList) destList;
        // A frozen mutable list is replaced with a modifiable copy sized for both lists, while a
        // modifiable one is appended to in place.
        if (!mutableList.isModifiable()) {
          destList = mutableList.mutableCopyWithCapacity(destList.size() + size);
          UnsafeUtil.accessor.putObject(destMessage, offset, destList);
        }
      }
    }
    int destSize = destList.size();
    int sourceSize = sourceList.size();
    // Appending only when both lists have items means an empty source leaves the destination list
    // unchanged.
    if (destSize > 0 && sourceSize > 0) {
      destList.addAll(sourceList);
    }
    // With items in the destination, the merged destination list is written back; otherwise the
    // source list reference is stored as is.
    if (destSize > 0) {
      sourceList = destList;
    }
    UnsafeUtil.accessor.putObject(destMessage, offset, sourceList);
  }
}
