/*
 * Abstract hooks to test a field type and read or clear a message's unknown fields.
 */
package app.measurement.proto;

public abstract class SchemaHelper {
    public abstract boolean isInstance(FieldType fieldType);

    public abstract UnknownFieldSet getFields(Object message);

    public abstract void clearFields(Object message);
}
