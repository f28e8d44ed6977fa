package app.common.util;

import app.measurement.proto.Supplier;

public final class Suppliers {
    /** A supplier that asks the given one once, on the first get, and then keeps the answer. */
    public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
        return new Supplier<T>() {
            // Volatile, so a thread that sees true also sees the value. The delegate runs at most
            // once, and a null answer is kept too.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.value = delegate.get();
                            this.initialized = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
