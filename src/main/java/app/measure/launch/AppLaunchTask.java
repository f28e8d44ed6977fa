/*
 * Delivers one app launch event to the measurement service. If no service is bound, it logs an
 * error and drops the event. Otherwise it forwards the event, resets local storage, sends data and
 * starts the idle timer.
 */
package app.measure.launch;

import android.os.RemoteException;

import java.util.Objects;

public final class AppLaunchTask implements Runnable {

    public final LaunchEventParcel mLaunchEvent;
    public final MeasurementManager manager;

    @Override
    public final void run() {
        // Read once so the null check and each call below use the same service reference.
        final MeasurementService service = manager.service;
        if (service == null) {
            manager.owner.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }

        try {
            Objects.requireNonNull(mLaunchEvent, "null reference");
            service.onAppLaunch(mLaunchEvent);
            manager.owner.localStore().reset();
            manager.sendData(service, null, mLaunchEvent);
            manager.startIdleTimer();
        } catch (RemoteException e) {
            manager.owner.logger().error.logWithValue("Failed to send app launch to the service", e);
        }
    }

    public AppLaunchTask(MeasurementManager manager, LaunchEventParcel launchEvent) {
        this.manager = manager;
        mLaunchEvent = launchEvent;
    }
}
