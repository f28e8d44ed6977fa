package app.measurement.proto;

public final class EventBuilderMessage extends AbstractBuilder<EventParam, EventBuilderMessage> implements MessageLite {
    public EventBuilderMessage() {
        super(EventParam.getDefaultInstance());
    }

}
