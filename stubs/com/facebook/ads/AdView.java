// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

/** A banner: an empty view as high as its AdSize. */
public class AdView extends LinearLayout implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public AdLoadConfig<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /** Calls the listener's onAdLoaded on the next turn of the main looper, unless destroyed. */
    public void loadAd(AdLoadConfig<AdListener> config) {
        listener = config.listener;
        // Always succeeds here; the real banner fetches over the network and can report onError.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    /** Drops the listener: a load still pending reports nothing. */
    public void destroy() {
        listener = null;
    }
}
