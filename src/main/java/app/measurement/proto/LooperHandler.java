/*
 * Android Handler bound to a given Looper, adding nothing beyond the base constructor.
 */
package app.measurement.proto;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler
{
    public LooperHandler(final Looper looper) {
        super(looper);
    }
}
