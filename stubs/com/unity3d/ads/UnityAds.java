// Stand-in for Unity Ads (com.unity3d.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** After initialize every placement is ready; show reports start and a completed finish. */
public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, SHOW_ERROR }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void initialize(Context context, String gameId) {
        // Never calls onUnityAdsReady, unlike Unity Ads, which tells listeners when each placement
        // is ready.
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    /** Tells every listener added that the ad started, then that it finished (COMPLETED). */
    public static void show(Activity activity, String placementId) {
        if (!initialized) {
            return;
        }
        List<IUnityAdsListener> current = new ArrayList<>(listeners);
        for (IUnityAdsListener listener : current) {
            listener.onUnityAdsStart(placementId);
        }
        for (IUnityAdsListener listener : current) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
