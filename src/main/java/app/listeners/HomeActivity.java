/*
 * Opens app screens behind an interstitial ad and keeps one banner and one interstitial loading.
 * openSelectedItem starts the screen named by selectedItem; showInterstitial either calls it at
 * once when no interstitial is loaded, or shows the ad and lets onInterstitialDismissed call it
 * and then load the next ad. loadBannerAd and loadInterstitialAd each destroy the ad they replace
 * and, on a load error, post themselves again on adRetryHandler after AD_RETRY_DELAY.
 * acquireClickLock is a separate 1.5-second tap guard, and onDestroy drops pending retries and
 * destroys both ads.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.MainActivity;
import com.fenlatra.nameart.activities.MyCreationActivity;
import com.fenlatra.nameart.activities.SaveActivity;
import com.fenlatra.nameart.activities.TexttoplayActivity;

import app.util.StringHelper;

public class HomeActivity extends androidx.appcompat.app.AppCompatActivity {

    public final String tag = HomeActivity.class.getSimpleName();
    public MenuItem selectedItem;
    /**
     * Sent to SaveActivity as the "picture_path" extra when the SAVE item opens.
     */
    public String picturePath;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * True from a successful acquireClickLock until its delayed Runnable clears it 1500 ms later.
     */
    public boolean clickLocked = false;
    /** A failed ad load is tried again after this many milliseconds, not at once. */
    public static final long AD_RETRY_DELAY = 30000;
    /**
     * Only retryAdLoad posts to this handler, so removeCallbacksAndMessages(null) in onDestroy
     * removes nothing but pending ad retries.
     */
    public final Handler adRetryHandler = new Handler();

    /**
     * Screens that openSelectedItem can start; each of the six constants has its own case there.
     */
    public enum MenuItem {
        CREATENAMEART,
        MY_CREATION,
        SHAREAPP,
        RATE,
        SAVE,
        HOME_SCREEN
    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Called only for its side effect of starting analytics; the returned instance is not
        // stored.
        FirebaseAnalytics.getInstance(this);
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        // Until this first load reaches onAdLoaded, showInterstitial takes its fallback path and
        // opens the item directly.
        loadInterstitialAd();
    }


    public void showInterstitial() {
        // isAdLoaded keeps an ad that is still loading or failed from being shown; when the ad is
        // shown, the item opens later from onInterstitialDismissed instead of here.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            openSelectedItem();
        }
    }


    /**
     * Example: taps at 0 ms and 1000 ms get true then false, and a tap at 1600 ms gets true again
     * because the lock was cleared at 1500 ms.
     */
    public boolean acquireClickLock() {
        if (clickLocked) {
            return false;
        } else {
            clickLocked = true;
            // new Handler() binds to the calling thread's looper, so the unlock runs on the same
            // thread that set the lock.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, 1500);
            return true;
        }
    }


    /**
     * Runs the load again after AD_RETRY_DELAY; onDestroy drops a retry that is still waiting.
     */
    public void retryAdLoad(Runnable load) {
        adRetryHandler.postDelayed(load, AD_RETRY_DELAY);
    }


    /**
     * Replaces whatever the container holds with a fresh banner, which stays hidden until an ad
     * loads. The banner it replaces is destroyed.
     */
    public void loadBannerAd(final LinearLayout container) {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new AdView(this, getString(R.string.FACEBOOK_BANNER_AD_ID), AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Emptying the container first leaves it holding only the new banner, the one whose
        // listener controls the container's visibility.
        container.removeAllViews();
        container.addView(bannerAd);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // The container stays hidden while no ad is showing, and the retry rebuilds the
                // whole banner by calling this method again with the same container.
                container.setVisibility(View.GONE);
                retryAdLoad(new Runnable() {
                    @Override
                    public void run() {
                        loadBannerAd(container);
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    /**
     * Creates a new interstitial on every call, destroying any previous one, so it can be called
     * again after show or error.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.FACEBOOK_INTERSTITIAL_AD_ID));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        InterstitialAdListener adListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(tag, "Interstitial ad dismissed.");
                // The chosen screen opens only once the ad is closed; the following load replaces
                // the shown ad so the next showInterstitial can find a loaded one.
                openSelectedItem();
                loadInterstitialAd();
            }

            // A failed load is retried after a delay; showInterstitial falls back to opening the
            // item while no ad is loaded.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("Fb int addds Error: ", adError.getErrorMessage());
                retryAdLoad(new Runnable() {
                    @Override
                    public void run() {
                        loadInterstitialAd();
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!");
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }


    @Override
    public void onDestroy() {
        adRetryHandler.removeCallbacksAndMessages(null);
        // Each load already destroys the ad it replaces, so this releases only the last banner and
        // interstitial.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    public void openSelectedItem() {
        // Switching on a null selectedItem throws NullPointerException, so one of the constants
        // must be set before this runs, whether directly or from onInterstitialDismissed.
        switch (selectedItem) {
            case HOME_SCREEN:
                startActivity(
                        new Intent(this, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                );
                break;
            case CREATENAMEART:
                startActivity(
                        new Intent(this, TexttoplayActivity.class)
                );
                break;
            case SAVE:
                Intent saveIntent = new Intent(this, SaveActivity.class);
                // getExtra on the "picture_path" key in SaveActivity gets whatever picturePath
                // holds at this moment, including null.
                saveIntent.putExtra("picture_path", picturePath);
                startActivity(saveIntent);
                break;
            case SHAREAPP:
                try {
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "\nCreate your Name Shadow Art from below link : "
                            + "https://play.google.com/store/apps/details?id=" + "com.fenlatra.nameart";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                    // Any exception from building or starting the chooser is swallowed, so a
                    // failed share leaves the user on this screen with no message.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignore) {

                }
                break;
            case MY_CREATION:
                startActivity(new Intent(this, MyCreationActivity.class));
                break;
            case RATE: {
                final StringBuilder appLink = StringHelper.startBuilder("market://details?id=")
                        .append(getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink.toString())));
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(this, "unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }

    }

}
