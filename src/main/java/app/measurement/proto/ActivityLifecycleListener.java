/*
 * Declares what a measurement client receives: an activity stop with its time, and two requests
 * answered through a callback.
 */
package app.measurement.proto;

import android.app.Activity;

import app.dynamic.ObjectWrapper;

public interface ActivityLifecycleListener {
    void onActivityStopped(ObjectWrapper<Activity> activity, long timestamp);

    void generateEventId(ResultCallback callback);

    void getCachedAppInstanceId(ResultCallback callback);
}
