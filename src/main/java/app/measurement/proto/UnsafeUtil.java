/*
 * Reads object fields at raw offsets through the JVM's Unsafe instance, fetched once when the
 * class loads.
 */
package app.measurement.proto;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes fields by their offset (Unsafe.objectFieldOffset).
 */
public final class UnsafeUtil {
    public static final Unsafe accessor;

    public static Object getObject(final Object target, final long offset) {
        return UnsafeUtil.accessor.getObject(target, offset);
    }

    static {
        try {
            // The instance sits in a private static field, hence setAccessible; any reflective
            // failure makes class initialization fail.
            final Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            accessor = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
