package com.fenlatra.nameart.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlatra.nameart.AccountProvider;
import com.fenlatra.nameart.R;

import app.listeners.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It shows a banner ad and one native ad. The four home buttons are wired in
 * MainActivity_ViewBinding.
 */
public class MainActivity extends HomeActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdLayout;

    public AccountProvider accountProvider;
    public NativeAd nativeAd;
    public LinearLayout nativeAdView;
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each call destroys the earlier NativeAd, creates a new one and stores it in the field. An
     * ad that is not the field's is stale, and onAdLoaded drops it.
     */
    public final void loadNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(this,
                getString(R.string.FACEBOOK_NATIVE_AD_ID));// Instantiate a NativeAd object.

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // NativeAdListener lets you perform actions based on the stage in the loaded ad's
        // lifecycle.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                // Hides the container but keeps its space, then requests a new ad after a delay.
                nativeAdLayout.setVisibility(View.INVISIBLE);
                retryAdLoad(new Runnable() {
                    @Override
                    public void run() {
                        loadNativeAd();
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // This runs before the staleness check, so the container becomes visible even when
                // the loaded ad is then dropped.
                nativeAdLayout.setVisibility(View.VISIBLE);
                // Only show the ad that was requested last
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container

                // Unregister last ad
                nativeAd.unregisterView();

                nativeAdLayout = findViewById(R.id.native_ad_container);
                // Add the Ad view into the ad container.

                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Inflated with attachToRoot false so the layout params come from the container,
                // then added with addView.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad_layout, nativeAdLayout, false);
                nativeAdLayout.addView(nativeAdView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
                // Cleared first so repeated loads do not stack several AdChoices icons.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when an ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button take taps. Media and icon are
                // passed to the SDK separately as display views.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("TAG", "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and those below it in the task with the same affinity. Back
        // therefore leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        accountProvider = AccountProvider.sharedClass(this);
        // Must come after setContentView. The bound views are looked up in the inflated layout and
        // stay null until this runs.
        ButterKnife.bind(this);

        accountProvider.setUnityAdsIsShow(false);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Uses facebookBannerView, so it must run after ButterKnife.bind.
        loadBannerAd(facebookBannerView);
        loadNativeAd();
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
