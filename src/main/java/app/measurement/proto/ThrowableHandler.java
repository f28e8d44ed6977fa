/*
 * Abstract hook that attaches one throwable to another as suppressed.
 */
package app.measurement.proto;

public abstract class ThrowableHandler {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
