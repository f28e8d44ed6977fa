package app.measurement.proto;

public abstract class ThrowableHandler {
    public abstract void addSuppressed(Throwable th, Throwable th2);
}
