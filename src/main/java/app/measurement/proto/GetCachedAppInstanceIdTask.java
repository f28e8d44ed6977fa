/*
 * When run, this task asks the session's lifecycle listener for the cached app instance id, which
 * goes to the callback, and a null listener makes run throw NullPointerException. On failure the
 * callback receives null.
 */
package app.measurement.proto;

import java.util.Objects;

public final class GetCachedAppInstanceIdTask extends BaseTask {
    public final ResultCallback callback;
    public final MeasurementContext session;
    public GetCachedAppInstanceIdTask(MeasurementContext session, ResultCallback callback) {
        super(session, true);
        this.session = session;
        this.callback = callback;

    }

    @Override
    public final void run() {
        ActivityLifecycleListener listener = this.session.lifecycleListener;
        Objects.requireNonNull(listener, "null reference");
        listener.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void fail() {
        this.callback.onResult(null);
    }
}
