/*
 * When a dialog button is pressed, cancels the dialog and opens the system app-details settings
 * screen for this app's package.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fenlatra.nameart.activities.DisplayActivity;

public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final DisplayActivity activity;

    public OpenSettingsListener(final DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds a "package:" URI from the activity's package name, which tells this
        // settings action which app to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started for a result, so the activity's onActivityResult receives request code 101 when
        // the user comes back.
        activity.startActivityForResult(intent, 101);
    }

}
