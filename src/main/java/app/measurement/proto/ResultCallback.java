/*
 * Callback that is handed one result object, which may be null.
 */
package app.measurement.proto;

public interface ResultCallback {
    void onResult(Object result);
}
