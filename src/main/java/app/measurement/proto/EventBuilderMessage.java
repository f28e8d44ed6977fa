/*
 * Builder for Event messages that starts from Event's default instance.
 */
package app.measurement.proto;

public final class EventBuilderMessage extends AbstractBuilder<Event, EventBuilderMessage> implements MessageLite {
    public EventBuilderMessage() {
        super(Event.getDefaultInstance());
    }

}
