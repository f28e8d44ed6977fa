/*
 * On a tap, shows the activity's interstitial ad when it exists and has finished loading;
 * otherwise it opens the display screen directly through openDisplayActivity.
 */
package app.listeners;

import android.view.View;

import com.fenlatra.nameart.activities.TexttoplayActivity;

public class AdClickListener implements View.OnClickListener {
    public final TexttoplayActivity activity;

    public AdClickListener(TexttoplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd3 != null && activity.interstitialAd3.isAdLoaded()) {
            activity.interstitialAd3.show();
        } else {
            activity.openDisplayActivity();
        }
    }
}
