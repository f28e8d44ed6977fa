/*
 * Queues an activity-stopped callback: the constructor hands the component's client and true to
 * the base task, and run later forwards the wrapped activity and the task's timestamp to the
 * client's lifecycle listener.
 */
package app.measurement.proto;

import android.app.Activity;

import java.util.Objects;

import app.dynamic.ObjectWrapper;

public final class ActivityStopTask extends BaseTask {

  public final ActivityComponent component;
  public final Activity activity;

  public ActivityStopTask(ActivityComponent component, Activity activity) {
    super(component.client, true);
    this.component = component;
    this.activity = activity;
  }

  @Override // app.measurement.proto.BaseTask
  public final void run() {
    ActivityLifecycleListener listener = component.client.lifecycleListener;
    // If no listener is set when the task runs, this throws with "null reference" instead of
    // skipping the callback.
    Objects.requireNonNull(listener, "null reference");
    listener.onActivityStopped(new ObjectWrapper<>(activity), timestamp);
  }
}
