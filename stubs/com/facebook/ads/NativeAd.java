// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** An ad that the app lays out itself; its texts are placeholder words. */
public class NativeAd implements Ad {

    private NativeAdListener listener;

    /**
     * Both arguments are ignored here; the real NativeAd fetches the ad for this placement id.
     */
    public NativeAd(Context context, String placementId) {
    }

    public AdLoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /** Calls the listener's onAdLoaded on the next turn of the main looper, unless destroyed. */
    public void loadAd(AdLoadConfig<NativeAdListener> config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Drops the listener: a load still pending reports nothing. */
    public void destroy() {
        listener = null;
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad text";
    }

    public String getAdSocialContext() {
        return "Social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Does nothing: the stand-in tracks no views. */
    public void unregisterView() {
    }

    /** Does nothing: the stand-in tracks no views or clicks. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
    }
}
