/*
 * Builds EventListMessage messages, starting from a fresh copy of the default.
 */
package app.measurement.proto;

public final class ItemBuilder extends AbstractBuilder<EventListMessage, ItemBuilder> implements MessageLite {
    public ItemBuilder() {
        super(EventListMessage.getDefaultInstance());
    }
}
