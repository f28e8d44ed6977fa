/*
 * Runs AppLaunchTask against a real MeasurementManager under Robolectric. With no service, the
 * launch is only logged as discarded. With a stub service, the launch reaches onAppLaunch, the
 * local store is emptied, and the manager lets go of the service once IDLE_MILLIS of main-looper
 * time has passed.
 */
package app.measure.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Parcelable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTaskTest {

    @Test
    public void launchIsDiscardedWithoutServiceAndSentWithOne() {
        Context context = RuntimeEnvironment.getApplication();
        MeasurementManager manager = new MeasurementManager(new MeasurementOwner(context));
        LaunchEventParcel launch = new LaunchEventParcel();

        // With no service set, the first log entry under LogChannel.TAG must be the discard
        // message.
        new AppLaunchTask(manager, launch).run();
        assertEquals("Discarding data. Failed to send app launch", ShadowLog.getLogsForTag(LogChannel.TAG).get(0).msg);

        SharedPreferences store = context.getSharedPreferences("measurement_local_store", Context.MODE_PRIVATE);
        // The stub's send throws, so the pending entry must leave the store without ever being
        // handed to send.
        store.edit().putString("pending", "x").commit();
        List<LaunchEventParcel> launches = new ArrayList<>();
        manager.service = new MeasurementService() {
            @Override
            public void onAppLaunch(LaunchEventParcel launchEvent) {
                launches.add(launchEvent);
            }

            @Override
            public void send(Parcelable data, LaunchEventParcel launchEvent) {
                throw new AssertionError("no data to send");
            }
        };
        new AppLaunchTask(manager, launch).run();

        assertEquals(List.of(launch), launches);
        assertTrue(store.getAll().isEmpty());
        // Advancing to one millisecond short of IDLE_MILLIS, then one more, pins the release of
        // the service to exactly that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MeasurementManager.IDLE_MILLIS - 1));
        assertNotNull(manager.service);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(manager.service);
    }
}
