/*
 * Message holding an optional ListSettings and a list of Event items, with a default instance
 * registered at class load. dispatch maps the 1-based runtime codes as follows: code 1 gives byte
 * 1, code 3 gives schema info, code 4 a new message, code 5 an ItemBuilder and code 6 the default
 * instance. Any other code gives null.
 */
package app.measurement.proto;

import java.util.List;

public final class EventListMessage extends GeneratedMessage<EventListMessage, ItemBuilder> implements MessageLite {
    private static final EventListMessage defaultInstance;
    private int bitField0;
    private ListSettings settings;
    /**
     * Begins as the shared empty list; getItemsList returns this field directly rather than a
     * copy.
     */
    private MutableList<Event> items = (MutableList<Event>) (MutableList) ProtoArrayList.EMPTY_LIST;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }

            case 2: {
                final Object[] array = {"", "", Event.class, ""};
                return new RawMessageInfo(EventListMessage.defaultInstance, "", array);
            }

            case 3: {
                return new EventListMessage();
            }

            case 4: {
                return new ItemBuilder();
            }

            case 5: {
                return EventListMessage.defaultInstance;
            }
        }

        return null;
    }
    public final ListSettings getSettings() {
        // A null settings field reads as ListSettings' default instance, so an unset field still
        // yields a message to read from.
        return (this.settings == null) ? ListSettings.getDefaultInstance() : this.settings;
    }

    public static EventListMessage getDefaultInstance() {
        return EventListMessage.defaultInstance;
    }

    public final List<Event> getItemsList() {
        return this.items;
    }


    static {
        GeneratedMessage.registerDefaultInstance(EventListMessage.class, defaultInstance = new EventListMessage());
    }
}
