/*
 * On any change report, sets the flag that marks the Gservices cache stale; it clears nothing
 * itself.
 */
package app.measurement.proto;

import android.database.ContentObserver;

public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        GservicesCache.invalidated.set(true);
    }
}
