/*
 * Supplies one value on each load call, typed only as Object.
 */
package app.measurement.proto;

public interface ValueLoader {
    Object load();
}
