/*
 * The base of the message classes. Each message answers numbered operations through dispatch, and
 * each registers its default instance by class when it loads.
 */
package app.measurement.proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends AbstractBuilder<M, B>> {
    // Operation codes of dispatch, 1-based
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    /**
     * Keyed by message class; registering the same class again replaces the earlier instance.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dispatch(int methodToInvoke, Object o, Object o2);

    public final B createBuilder() {
        return (B) this.dispatch(NEW_BUILDER, null, null);
    }

    protected static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(final Class<T> type, final T instance) {
        defaultInstances.put(type, instance);
    }

    /** A modifiable copy of a repeated field, with room to grow. */
    protected static <E> MutableList<E> mutableCopy(final MutableList<E> list) {
        final int size = list.size();
        // Doubling leaves room to grow: size 3 gives capacity 6, and an empty list gets 10.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
