package app.measure.launch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Data kept on the device while the service has not taken it yet.
 */
public final class LocalStore {
    private final SharedPreferences preferences;

    public LocalStore(Context context) {
        // The file name is fixed, so every instance shares the same preferences.
        this.preferences = context.getSharedPreferences("measurement_local_store", Context.MODE_PRIVATE);
    }

    public void reset() {
        // The clear is applied asynchronously, and the disk write may happen later.
        this.preferences.edit().clear().apply();
    }
}
