/*
 * A field type that carries a set of unknown fields in a public field.
 */
package app.measurement.proto;

public abstract class ExtendableMessage implements FieldType {
    public UnknownFieldSet extensions;
}
