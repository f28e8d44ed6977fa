/*
 * Provides two shared MapFieldSchema values built once at class load. FULL_SCHEMA comes from
 * reflection on a class name, with any exception swallowed. LITE_SCHEMA comes from a direct
 * constructor call, so it is always set.
 */
package app.measurement.proto;

public final class SchemaHolder {
    public static final MapFieldSchema FULL_SCHEMA;
    public static final MapFieldSchema LITE_SCHEMA;

    static {
        // The full-runtime schema stays null when it cannot be loaded
        MapFieldSchema fullSchema = null;
        try {
            fullSchema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
        }
        FULL_SCHEMA = fullSchema;
        LITE_SCHEMA = new MapFieldSchema();
    }
}
