/*
 * Tests ListFieldCopier on a one-field Holder, addressing its list field by the Unsafe offset
 * computed in the constructor, with lists from protoList or plain ArrayLists.
 */
package app.measurement.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListFieldCopierTest {
    static final class Holder {
        List<Object> list;

        Holder(List<Object> list) {
            this.list = list;
        }
    }

    private final ListFieldCopier copier = new ListFieldCopier();
    private final long offset;

    public ListFieldCopierTest() throws NoSuchFieldException {
        offset = UnsafeUtil.accessor.objectFieldOffset(Holder.class.getDeclaredField("list"));
    }

    /**
     * Builds a modifiable proto list holding the given items, sized to fit them.
     */
    private static MutableList<Object> protoList(Object... items) {
        MutableList<Object> list = ProtoArrayList.EMPTY_LIST.mutableCopyWithCapacity(items.length);
        list.addAll(List.of(items));
        return list;
    }

    @Test
    public void makeImmutableFreezesProtoListsInPlaceAndWrapsOthers() {
        MutableList<Object> proto = protoList("a");
        Holder holder = new Holder(proto);
        // A proto list is frozen in place: the field keeps the same object, which then rejects
        // add.
        copier.makeImmutable(holder, offset);
        assertSame(proto, holder.list);
        assertFalse(proto.isModifiable());
        assertThrows(UnsupportedOperationException.class, () -> proto.add("b"));

        Holder plain = new Holder(new ArrayList<>(List.of("a")));
        // A plain ArrayList is swapped for a read-only list with the same contents.
        copier.makeImmutable(plain, offset);
        assertEquals(List.of("a"), plain.list);
        assertThrows(UnsupportedOperationException.class, () -> plain.list.add("b"));
    }

    @Test
    public void mergeListTakesTheSourceIntoEmptyAndAppendsToNonEmptyLists() {
        Holder source = new Holder(protoList("b"));
        Holder empty = new Holder(protoList());
        // An empty destination simply takes the source's list object.
        copier.mergeList(empty, source, offset);
        assertSame(source.list, empty.list);

        MutableList<Object> frozen = protoList("a");
        frozen.makeImmutable();
        Holder dest = new Holder(frozen);
        // The destination list is frozen, so the merge must put a then b into a new list and leave
        // the frozen one holding only a.
        copier.mergeList(dest, source, offset);
        assertEquals(List.of("a", "b"), dest.list);
        assertEquals(List.of("a"), frozen);
    }
}
