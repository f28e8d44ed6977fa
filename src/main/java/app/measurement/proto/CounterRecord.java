/*
 * A message with a repeated list of ids and two int counts, changed only through static helpers
 * that take the record. The ids start as the shared, frozen empty list. The first add copies them
 * into a modifiable list, so a record never writes into a list it may share with others.
 */
package app.measurement.proto;

public final class CounterRecord extends GeneratedMessage<CounterRecord, CounterListBuilder> implements MessageLite {
    private static final CounterRecord defaultInstance;
    /**
     * Starts as the frozen shared empty list, so nothing may add to it directly; go through
     * addAllIds.
     */
    MutableList<Long> ids = (MutableList<Long>) (MutableList) ProtoArrayList.EMPTY_LIST;
    int firstCount;
    int secondCount;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 3: {
                return new CounterRecord();
            }

            case 4: {
                return new CounterListBuilder();
            }

            case 5: {
                return CounterRecord.defaultInstance;
            }
        }
        return null;
    }

    public static CounterRecord defaultInstance() {
        return CounterRecord.defaultInstance;
    }

    public static void addAllIds(final CounterRecord record, final Iterable<? extends Long> iterable) {
        // A frozen list, such as the empty one or one frozen by build, is replaced by a copy
        // first. An empty list gets capacity 10, and a list of 4 gets capacity 8.
        if (!record.ids.isModifiable()) {
            record.ids = GeneratedMessage.mutableCopy(record.ids);
        }
        ProtoHelper.addAll(iterable, record.ids);
    }

    public static void clearIds(final CounterRecord record) {
        // Points back to the shared empty list instead of clearing in place, so a list frozen and
        // shared elsewhere stays intact.
        record.ids = (MutableList<Long>) (MutableList) ProtoArrayList.EMPTY_LIST;
    }

    /** Replaces the ids with the given ones. */
    public static void setAllIds(final CounterRecord record, final Iterable<? extends Long> iterable) {
        // Clearing first means the add that follows copies into a new list, so the old ids are
        // dropped.
        CounterRecord.clearIds(record);
        CounterRecord.addAllIds(record, iterable);
    }

    public static void clearCounts(final CounterRecord record) {
        record.firstCount = 0;
        record.secondCount = 0;
    }

    public static void setFirstCount(final CounterRecord record, final int count) {
        record.firstCount = count;
    }

    public static void setSecondCount(final CounterRecord record, final int count) {
        record.secondCount = count;
    }

    static {
        GeneratedMessage.registerDefaultInstance(CounterRecord.class, defaultInstance = new CounterRecord());
    }
}
