/*
 * A marker type passed to named function calls on values; it has no methods.
 */
package app.measurement.proto;

public interface JsCallContext {
}
