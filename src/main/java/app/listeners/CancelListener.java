/*
 * Closes the dialog whose button was pressed by cancelling it, which also runs that dialog's
 * cancel listener if one is set.
 */
package app.listeners;

import android.content.DialogInterface;

import com.fenlatra.nameart.activities.DisplayActivity;

public class CancelListener implements DialogInterface.OnClickListener {

    public CancelListener(final DisplayActivity activity) {
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.cancel();
    }

}
