// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    /** Does nothing: the stand-in serves no ads, test or real. */
    public static void addTestDevice(String deviceHash) {
    }
}
