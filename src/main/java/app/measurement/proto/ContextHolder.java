/*
 * Wraps one Android context so it can be passed as a single object.
 */
package app.measurement.proto;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(final Context context) {
        this.context = context;
    }
}
