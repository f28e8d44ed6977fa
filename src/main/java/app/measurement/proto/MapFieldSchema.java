/*
 * A schema type for map fields that declares no members.
 */
package app.measurement.proto;

public class MapFieldSchema {
}
