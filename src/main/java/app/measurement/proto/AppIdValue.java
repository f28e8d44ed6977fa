/*
 * Marks types that can serve as an app id value; it declares no methods.
 */
package app.measurement.proto;

public interface AppIdValue {
}
