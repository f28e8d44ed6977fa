package app.measurement.proto;

/**
 * A setting with the default value given to its FlagFactory.
 */
public abstract class Flag<T> {
    public final String name;
    private final T defaultValue;

    protected Flag(final FlagFactory factory, final String name, final T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final T get() {
        return this.defaultValue;
    }
}
