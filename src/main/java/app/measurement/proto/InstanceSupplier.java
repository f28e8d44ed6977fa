package app.measurement.proto;

/**
 * Supplies the one instance that it was given.
 */
public final class InstanceSupplier<T> implements Supplier<T> {
    /**
     * Returned on every call, and it may be null.
     */
    private final T instance;

    public InstanceSupplier(final T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
