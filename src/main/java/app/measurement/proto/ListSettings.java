/*
 * A message type with one eagerly created default instance, and no fields and no dispatch.
 */
package app.measurement.proto;

public final class ListSettings implements MessageLite {
    private static final ListSettings defaultInstance = new ListSettings();

    public static ListSettings getDefaultInstance() {
        return ListSettings.defaultInstance;
    }
}
