package app.measurement.proto;

/**
 * Passed to a builder's second constructor, which ignores it.
 */
public final class ExtensionRegistry {
}
