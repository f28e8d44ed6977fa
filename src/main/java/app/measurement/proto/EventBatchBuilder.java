/*
 * Builder over a working EventBatch. Getters read straight from the current message. Each mutator
 * first checks isBuilt, and when it is set it calls copyMessage and clears the flag. It then
 * applies EventBatch's matching static setter to the working message and returns this for
 * chaining.
 */
package app.measurement.proto;

import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder extends AbstractBuilder<EventBatch, EventBatchBuilder> implements MessageLite {
    public EventBatchBuilder() {
        super(EventBatch.getDefaultInstance());
    }

    public final List<Event> getEventsList() {
        // Wraps the message's list so callers cannot add or remove events through this view;
        // changes must go through the builder's mutators.
        return Collections.unmodifiableList(this.message.getEventsList());
    }

    public final int getEventsCount() {
        return this.message.getEventsCount();
    }

    public final Event getEvents(final int index) {
        return this.message.getEvents(index);
    }

    public final EventBatchBuilder setEvents(final int index, final Event event) {
        if (this.isBuilt) {
            this.copyMessage();
            this.isBuilt = false;
        }
        EventBatch.setEvents(this.message, index, event);
        return this;
    }

    public final EventBatchBuilder addEvents(final EventBuilderMessage eventBuilder) {
        if (this.isBuilt) {
            this.copyMessage();
            this.isBuilt = false;
        }
        // Stores the result of eventBuilder.build(), not the builder itself, after the null check
        // done by EventBatch.addEvents.
        EventBatch.addEvents(this.message, eventBuilder.build());
        return this;
    }

    public final EventBatchBuilder removeEvents(final int index) {
        if (this.isBuilt) {
            this.copyMessage();
            this.isBuilt = false;
        }
        EventBatch.removeEvents(this.message, index);
        return this;
    }

    public final String getName() {
        return this.message.getName();
    }

    public final EventBatchBuilder setName(final String name) {
        if (this.isBuilt) {
            this.copyMessage();
            this.isBuilt = false;
        }
        EventBatch.setName(this.message, name);
        return this;
    }

    public final long getStartTimeMillis() {
        return this.message.getStartTimeMillis();
    }

    public final long getEndTimeMillis() {
        return this.message.getEndTimeMillis();
    }

    /**
     * The ExtensionRegistry argument is not used; this behaves like the no-argument constructor,
     * which is why dispatch can pass null.
     */
    public EventBatchBuilder(final ExtensionRegistry access) {
        super(EventBatch.getDefaultInstance());
    }
}
