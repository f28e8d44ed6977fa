/*
 * Shows a fullscreen splash screen, then after one second either plays a Unity Ads placement or
 * goes straight to MainActivity. The inner listener is registered in onCreate and removed in
 * onDestroy. When a shown ad finishes, it moves on to MainActivity only while the AccountProvider
 * flag is unset, and it sets that flag before leaving.
 */
package com.fenlatra.nameart.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.HomeActivity;

import com.fenlatra.nameart.AccountProvider;
import com.fenlatra.nameart.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class SplashActivity extends HomeActivity {

    public Handler handler = new Handler();
    public AccountProvider accountProvider;
    public final UnityAdsListener unityAdsListener = new UnityAdsListener();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        accountProvider = AccountProvider.sharedClass(SplashActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        UnityAds.addListener(unityAdsListener);
        UnityAds.initialize(SplashActivity.this, getString(R.string.unityGameID));
        // Readiness is checked once, 1000 ms after initialize is called; if the placement is not
        // ready then, no ad is shown and MainActivity opens with this activity finished.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (UnityAds.isReady(getString(R.string.surfacingId))) {
                    UnityAds.show(SplashActivity.this, getString(R.string.surfacingId));
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }

    public class UnityAdsListener implements IUnityAdsListener {

        @SuppressLint("WrongConstant")
        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState state) {
            // When the flag is already true, this callback leaves the activity where it is.
            if (!accountProvider.getUnityAdsIsShow()) {
                accountProvider.setUnityAdsIsShow(true);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }
}
