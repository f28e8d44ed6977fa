/*
 * Message type whose getDefaultInstance returns one shared instance, made when the class loads.
 */
package app.measurement.proto;

public final class Settings implements MessageLite {
    private static final Settings defaultInstance = new Settings();

    public static Settings getDefaultInstance() {
        return Settings.defaultInstance;
    }
}
