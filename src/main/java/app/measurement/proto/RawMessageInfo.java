package app.measurement.proto;

/**
 * The layout of a message: its default instance, a field description and the objects it names.
 */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    /**
     * Kept as given, not copied, so later changes to the array show here.
     */
    public final Object[] objects;

    public RawMessageInfo(final MessageLite defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
