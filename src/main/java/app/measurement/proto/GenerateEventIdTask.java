/*
 * When run, this task asks the session's lifecycle listener to generate an event id for the
 * callback, and a null listener makes run throw NullPointerException. If the task fails instead,
 * the callback receives null.
 */
package app.measurement.proto;

import java.util.Objects;

public final class GenerateEventIdTask extends BaseTask {
    public final ResultCallback callback;
    public final MeasurementContext session;
    public GenerateEventIdTask(MeasurementContext session, ResultCallback callback) {
        super(session, true);
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityLifecycleListener listener = this.session.lifecycleListener;
        Objects.requireNonNull(listener, "null reference");
        listener.generateEventId(this.callback);
    }

    @Override
    public final void fail() {
        this.callback.onResult(null);
    }
}
