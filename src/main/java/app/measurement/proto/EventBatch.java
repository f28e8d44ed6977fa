/*
 * Message holding a list of Event entries, a name, start and end times in milliseconds, and an
 * event count. Readers use the instance getters, and writers use the static setters, which the
 * builder calls on its working copy. bitField0 tracks which scalars were set: the name setter sets
 * 0x1, the start setter 0x2 and the end setter 0x4, and hasEventCount tests 0x8. dispatch answers
 * generic runtime requests for schema info, a new instance, a builder or the default instance.
 */
package app.measurement.proto;

import java.util.List;

public final class EventBatch extends GeneratedMessage<EventBatch, EventBatchBuilder> implements MessageLite {
    private static final EventBatch defaultInstance;
    private int bitField0;
    /**
     * Starts as the shared empty list; ensureEventsIsMutable swaps in a modifiable copy before any
     * write, so the shared list itself is never changed here.
     */
    private MutableList<Event> events = (MutableList<Event>) (MutableList) ProtoArrayList.EMPTY_LIST;
    private int eventCount;
    private String name = "";
    private long startTimeMillis;
    private long endTimeMillis;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 0: {
                // Code 1 yields the byte 1; codes without a case, such as 2 and anything above 6,
                // fall through to null.
                return (byte) 1;
            }

            case 2: {
                final Object[] array = {"", "", Event.class, "", "", "", ""};
                return new RawMessageInfo(EventBatch.defaultInstance, "", array);
            }

            case 3: {
                return new EventBatch();
            }

            case 4: {
                return new EventBatchBuilder(null);
            }

            case 5: {
                return EventBatch.defaultInstance;
            }
        }

        return null;
    }


    public final List<Event> getEventsList() {
        return this.events;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final Event getEvents(final int index) {
        return this.events.get(index);
    }

    public static EventBatchBuilder newBuilder() {
        return EventBatch.defaultInstance.createBuilder();

    }

    public static void setEvents(final EventBatch eventBatch, final int index, final Event event) {
        // getClass() throws NullPointerException for a null event before the list is copied or
        // changed.
        event.getClass();
        eventBatch.ensureEventsIsMutable();
        eventBatch.events.set(index, event);
    }

    public static void addEvents(final EventBatch eventBatch, final Event event) {
        event.getClass();
        eventBatch.ensureEventsIsMutable();
        eventBatch.events.add(event);
    }

    /**
     * Copy-on-write guard: the list is replaced by the result of GeneratedMessage.mutableCopy only
     * when it reports itself unmodifiable, such as the shared empty list, and every list mutator
     * here calls it first.
     */
    public final void ensureEventsIsMutable() {
        if (!this.events.isModifiable()) {
            this.events = GeneratedMessage.mutableCopy(this.events);
        }
    }


    /**
     * ProtoHelper.addAll appends the elements after the list is made mutable; unlike the
     * single-element setters, this method makes no null check on its own.
     */
    public static void addAllEvents(final EventBatch eventBatch, final Iterable iterable) {
        eventBatch.ensureEventsIsMutable();
        ProtoHelper.addAll(iterable, eventBatch.events);
    }

    public static void clearEvents(final EventBatch eventBatch) {
        // Points back at the shared empty list without copying; the next add or set makes a fresh
        // mutable copy again.
        eventBatch.events = (MutableList<Event>) (MutableList) ProtoArrayList.EMPTY_LIST;
    }

    public static void removeEvents(final EventBatch eventBatch, final int index) {
        eventBatch.ensureEventsIsMutable();
        eventBatch.events.remove(index);
    }

    public final boolean hasEventCount() {
        return (this.bitField0 & 0x8) != 0x0;
    }

    public final int getEventCount() {
        return this.eventCount;
    }

    public final String getName() {
        return this.name;
    }

    public static void setName(final EventBatch eventBatch, final String name) {
        // A null name throws here, before the flag bit is set, so a rejected call leaves both
        // bitField0 and name unchanged.
        name.getClass();
        eventBatch.bitField0 |= 0x1;
        eventBatch.name = name;
    }






    public final boolean hasStartTimeMillis() {
        return (this.bitField0 & 0x2) != 0x0;
    }


    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public static void setStartTimeMillis(final EventBatch eventBatch, final long startTimeMillis) {
        eventBatch.bitField0 |= 0x2;
        eventBatch.startTimeMillis = startTimeMillis;
    }

    public final boolean hasEndTimeMillis() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final long getEndTimeMillis() {
        return this.endTimeMillis;
    }

    public static void setEndTimeMillis(final EventBatch eventBatch, final long endTimeMillis) {
        eventBatch.bitField0 |= 0x4;
        eventBatch.endTimeMillis = endTimeMillis;
    }

    public static EventBatch getDefaultInstance() {
        return EventBatch.defaultInstance;
    }

    static {
        // Creates the default instance and registers it under EventBatch.class at class load;
        // newBuilder and dispatch code 6 both rely on this instance.
        GeneratedMessage.registerDefaultInstance(EventBatch.class, defaultInstance = new EventBatch());
    }




}
