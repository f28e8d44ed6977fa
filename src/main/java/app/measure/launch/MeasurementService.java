package app.measure.launch;

import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The measurement service bound by a MeasurementManager.
 */
public interface MeasurementService {
    /**
     * Remote calls may throw RemoteException when the service is gone.
     */
    void onAppLaunch(LaunchEventParcel launchEvent) throws RemoteException;

    void send(Parcelable data, LaunchEventParcel launchEvent) throws RemoteException;
}
