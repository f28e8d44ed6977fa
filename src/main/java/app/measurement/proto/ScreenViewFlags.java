/*
 * Answers screen-view feature questions. Support is fixed at true, while manual screen-view
 * logging and disabling of automatic reporting read boolean flags created once in the static
 * initializer from a shared FlagFactory. Both flags default to true.
 */
package app.measurement.proto;

public final class ScreenViewFlags implements ScreenFlagSource {
    public static final Flag<Boolean> MANUAL_SCREEN_VIEW_LOGGING;
    public static final Flag<Boolean> DISABLE_AUTOMATIC_REPORTING;

    @Override
    public final boolean isScreenFeatureSupported() {
        // Fixed answer; unlike the other two methods, this one reads no flag.
        return true;
    }

    @Override
    public final boolean isManualScreenViewLoggingEnabled() {
        return ScreenViewFlags.MANUAL_SCREEN_VIEW_LOGGING.get();
    }

    @Override
    public final boolean isAutomaticReportingDisabled() {
        return ScreenViewFlags.DISABLE_AUTOMATIC_REPORTING.get();
    }

    static {
        final FlagFactory flagFactory = new FlagFactory(UriFactory.parseUri("com.google.android.gms.measurement"));
        MANUAL_SCREEN_VIEW_LOGGING = flagFactory.getBooleanFlag("measurement.sdk.screen.manual_screen_view_logging", true);
        DISABLE_AUTOMATIC_REPORTING = flagFactory.getBooleanFlag("measurement.sdk.screen.disabling_automatic_reporting", true);
    }
}
