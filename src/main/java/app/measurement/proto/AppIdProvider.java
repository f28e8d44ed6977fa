/*
 * An app id value type that adds no members of its own.
 */
package app.measurement.proto;

public final class AppIdProvider implements AppIdValue {
}
