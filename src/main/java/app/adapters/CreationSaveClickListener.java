/*
 * On a tap in the creations list, stores the chosen image path and the SAVE menu item on the
 * hosting activity, then shows an interstitial. adapter.clicked blocks repeat taps: it is set here
 * and cleared by CooldownResetTask 1500 ms later.
 */
package app.adapters;

import android.os.Handler;
import android.view.View;

import app.listeners.HomeActivity;

import com.fenlatra.nameart.activities.MyCreationActivity;
import com.fenlatra.nameart.adapter.MyCreationAdapter;

public class CreationSaveClickListener implements View.OnClickListener {

    public final int position;
    public final MyCreationAdapter adapter;

    public CreationSaveClickListener(MyCreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        // ignore clicks while the cooldown flag is set
        boolean click = adapter.clicked ? false : (adapter.clicked = true);

        // click is true only if clicked was false, and the line above sets the flag in the same
        // step, so taps during the cooldown do nothing.
        if (click){
            new Handler().postDelayed(new CooldownResetTask(adapter), 1500);

            HomeActivity home = ((MyCreationActivity) adapter.context);
            home.picturePath = adapter.imagePaths.get(position);
            home.selectedItem = HomeActivity.MenuItem.SAVE;
            home.showInterstitial();
        }

    }
}
