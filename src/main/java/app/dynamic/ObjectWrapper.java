package app.dynamic;

/**
 * Carries an object across an interface that names no type for it.
 */
public final class ObjectWrapper<T> {
    public final T wrapped;

    /**
     * The reference is kept as given, and it may be null.
     */
    public ObjectWrapper(final T wrapped) {
        this.wrapped = wrapped;
    }
}
