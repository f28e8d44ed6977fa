package app.measurement.proto;

/**
 * A call to run against the lifecycle listener of a measurement client.
 */
public abstract class BaseTask implements Runnable {
    /** Wall-clock time when the task was made, or 0 when none was asked for. */
    public final long timestamp;

    /**
     * The context is not stored.
     */
    public BaseTask(final MeasurementContext context, final boolean recordTime) {
        // With recordTime false, timestamp is 0.
        this.timestamp = recordTime ? System.currentTimeMillis() : 0L;
    }

    /**
     * Subclasses make their call here.
     */
    @Override
    public abstract void run();

    /** Called instead of run when the task cannot run; a task with a callback answers it here. */
    public void fail() {
    }
}
