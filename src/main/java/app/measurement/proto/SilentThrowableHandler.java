/*
 * Throwable handler whose addSuppressed does nothing, so suppressed throwables are dropped, not
 * attached.
 */
package app.measurement.proto;

public final class SilentThrowableHandler extends ThrowableHandler{
  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {
  }
}
