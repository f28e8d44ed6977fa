/*
 * Empty final class with no members or behavior.
 */
package app.measurement.proto;

public final class Placeholder {
}
