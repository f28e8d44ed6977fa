/*
 * Schema helper for extendable messages: isInstance accepts only ExtendableMessage values, and the
 * field accessors cast the message and read its extensions field.
 */
package app.measurement.proto;

public final class ExtendableSchema extends SchemaHelper {

  @Override
  public final boolean isInstance(FieldType fieldType) {
    // Any other FieldType, and null, yields false.
    return fieldType instanceof ExtendableMessage;
  }

  // always throws a NullPointerException
  @Override
  public final UnknownFieldSet getFields(Object message) {
    UnknownFieldSet unknownFieldSet = ((ExtendableMessage) message).extensions;
    throw null;
  }

  // always throws a NullPointerException
  @Override
  public final void clearFields(Object message) {
    UnknownFieldSet unknownFieldSet = ((ExtendableMessage) message).extensions;
    throw null;
  }
}
