/*
 * A generic marker type with no methods.
 */
package app.measurement.proto;

public interface ConfigResult<T> {
}
