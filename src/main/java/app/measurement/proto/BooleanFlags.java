/*
 * Read-only contract for four boolean switches: logging, upload, screen-view logging and disabled
 * reporting.
 */
package app.measurement.proto;

public interface BooleanFlags {
    boolean isLoggingEnabled();

    boolean isUploadEnabled();

    boolean isScreenViewLoggingEnabled();

    boolean isReportingDisabled();
}
