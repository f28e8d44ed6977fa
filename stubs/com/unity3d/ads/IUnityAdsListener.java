// Stand-in for Unity Ads (com.unity3d.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.unity3d.ads;

public interface IUnityAdsListener {

    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
