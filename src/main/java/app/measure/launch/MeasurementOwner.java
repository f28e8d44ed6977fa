/*
 * Creates one error logger and one local store from the given context, and returns those same
 * instances on every call.
 */
package app.measure.launch;

import android.content.Context;

public final class MeasurementOwner {
    private final MeasurementLogger logger = new MeasurementLogger();
    private final LocalStore localStore;

    public MeasurementOwner(Context context) {
        this.localStore = new LocalStore(context);
    }

    public MeasurementLogger logger() {
        return this.logger;
    }

    public LocalStore localStore() {
        return this.localStore;
    }
}
