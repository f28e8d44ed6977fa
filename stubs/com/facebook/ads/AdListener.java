// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
