/*
 * Writes each message to the Android log under the Measurement tag, at the priority fixed when the
 * channel is built. logWithValue appends a colon and the value's string form.
 */
package app.measure.launch;

import android.util.Log;

/**
 * Writes messages to the Android log at one priority.
 */
public final class LogChannel {
    public static final String TAG = "Measurement";
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(this.priority, TAG, message);
    }

    public void logWithValue(String message, Object value) {
        Log.println(this.priority, TAG, message + ": " + value);
    }
}
