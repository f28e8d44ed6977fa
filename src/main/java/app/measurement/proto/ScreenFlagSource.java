/*
 * Answers three boolean switches: screen features, manual screen-view logging and automatic
 * reporting.
 */
package app.measurement.proto;

public interface ScreenFlagSource {
    boolean isScreenFeatureSupported();

    boolean isManualScreenViewLoggingEnabled();

    boolean isAutomaticReportingDisabled();
}
