/*
 * Empty final class used as the type of a message's unknown fields.
 */
package app.measurement.proto;

public final class UnknownFieldSet {
}
