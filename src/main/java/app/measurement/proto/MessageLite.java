/*
 * A marker type for messages; it declares no methods.
 */
package app.measurement.proto;

public interface MessageLite {
}
