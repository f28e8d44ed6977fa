package app.measure.launch;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Holds the bound measurement service; the service is let go after a minute without calls.
 */
public final class MeasurementManager {
    public static final long IDLE_MILLIS = 60_000L;

    public final MeasurementOwner owner;
    /** Null while no service is bound. */
    public volatile MeasurementService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main thread, where it only drops the reference.
     */
    private final Runnable disconnect = () -> this.service = null;

    public MeasurementManager(MeasurementOwner owner) {
        this.owner = owner;
    }

    /** Sends data for the launch event to the service; null data sends nothing. */
    public void sendData(MeasurementService service, Parcelable data, LaunchEventParcel launchEvent) throws RemoteException {
        if (data != null) {
            service.send(data, launchEvent);
        }
    }

    /** Restarts the idle period after which the service is let go. */
    public void startIdleTimer() {
        // Removing first keeps at most one disconnect pending. Each call pushes the deadline a
        // full minute on.
        this.handler.removeCallbacks(this.disconnect);
        this.handler.postDelayed(this.disconnect, IDLE_MILLIS);
    }
}
