package app.measurement.proto;

/**
 * A holder shared by tasks that call the lifecycle listener.
 */
public final class MeasurementContext {
    /** Null until a listener is attached. */
    public ActivityLifecycleListener lifecycleListener;
}
