/*
 * A message with no fields. Dispatch answers code 4 with a new instance, code 5 with a new builder
 * and code 6 with the default registered at class load; any other code gets null.
 */
package app.measurement.proto;

public final class Event extends GeneratedMessage<Event, EventBuilderMessage> implements MessageLite {
    private static final Event defaultInstance;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 3: {
                return new Event();
            }

            case 4: {
                return new EventBuilderMessage();
            }

            case 5: {
                return Event.defaultInstance;
            }
        }
        return null;
    }

    public static Event getDefaultInstance() {
        return Event.defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(Event.class, defaultInstance = new Event());
    }
}
