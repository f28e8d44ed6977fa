/*
 * A marker type for field values, with no methods.
 */
package app.measurement.proto;

public interface FieldType {
}
