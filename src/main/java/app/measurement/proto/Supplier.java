/*
 * Produces a value of type T on each call to get.
 */
package app.measurement.proto;

public interface Supplier<T> {
    T get();
}
