package app.measurement.proto;

public interface ErrorLogFlagSource {
    /**
     * Reports whether frontend errors should be logged.
     */
    boolean isFrontendLogErrorsEnabled();

    /**
     * Reports whether upload errors should be logged.
     */
    boolean isUploadLogErrorsEnabled();
}
