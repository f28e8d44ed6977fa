// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad-choices corner of a native ad: a plain, empty LinearLayout. */
public class AdOptionsView extends LinearLayout {

    /**
     * Stays empty here, unlike the real view, which shows the ad-choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
