/*
 * Answers two error-logging questions by reading boolean flags that the static initializer creates
 * once from a shared FlagFactory. Frontend error logging defaults to off and upload error logging
 * defaults to on.
 */
package app.measurement.proto;

public final class ErrorLogFlags implements ErrorLogFlagSource
{
    public static final Flag<Boolean> FRONTEND_LOG_ERRORS;
    public static final Flag<Boolean> UPLOAD_LOG_ERRORS;

    @Override
    public final boolean isFrontendLogErrorsEnabled() {
        return ErrorLogFlags.FRONTEND_LOG_ERRORS.get();
    }

    @Override
    public final boolean isUploadLogErrorsEnabled() {
        return ErrorLogFlags.UPLOAD_LOG_ERRORS.get();
    }

    static {
        // Every flag created below is tied to this one factory and its parsed URI, so the flag
        // names are grouped under the same namespace.
        final FlagFactory flagFactory = new FlagFactory(UriFactory.parseUri("com.google.android.gms.measurement"));
        FRONTEND_LOG_ERRORS = flagFactory.getBooleanFlag("measurement.frontend.directly_maybe_log_error_events", false);
        UPLOAD_LOG_ERRORS = flagFactory.getBooleanFlag("measurement.upload.directly_maybe_log_error_events",true);
        flagFactory.getLongFlag("measurement.id.frontend.directly_maybe_log_error_events",0L);
    }
}
