package app.measurement.proto;

/**
 * A setting read through the Gservices loader once the library's caller sets the service
 * context; the default value given to its FlagFactory while there is none or no value is held.
 */
public abstract class Flag<T> {
    /**
     * Shared by every flag, and null means every flag returns its default.
     */
    public static ServiceContext serviceContext;
    public final String name;
    private final T defaultValue;

    protected Flag(final FlagFactory factory, final String name, final T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final T get() {
        if (serviceContext == null) {
            return this.defaultValue;
        }
        // Each call makes a new loader, so values are not cached here.
        final Object value = new GservicesLoader(new ContextHolder(serviceContext.getContext()), this.name).load();
        // The loaded value must be a String. A value that cannot be parsed throws from parse.
        return value == null ? this.defaultValue : this.parse((String) value);
    }

    protected abstract T parse(String value);
}
