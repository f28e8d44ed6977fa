/*
 * Holds one log channel that writes at error priority.
 */
package app.measure.launch;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
}
