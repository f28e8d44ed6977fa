/*
 * Collects one required and one optional line of text and sends them, trimmed, to DisplayActivity.
 * A Facebook banner is bound through ButterKnife and an interstitial is loaded on create. The next
 * button is handed to AdClickListener. Closing the interstitial also calls openDisplayActivity and
 * then starts loading the next interstitial. The interstitial is destroyed whenever it is replaced
 * and again in onDestroy.
 */
package com.fenlatra.nameart.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.listeners.AdClickListener;
import app.listeners.HomeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenlatra.nameart.R;

public class TexttoplayActivity extends HomeActivity {
    /**
     * Set to this activity in onCreate; openDisplayActivity uses it for the empty-input toast.
     */
    public Context context;
    public EditText inputText;
    public EditText inputText2;
    public ImageView next;

    public InterstitialAd interstitialAd3;

    @BindView(R.id.banner_container)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout facebookBannerView;


    /**
     * Log tag for the interstitial callbacks, e.g. "TexttoplayActivity".
     */
    public final String tag2 = TexttoplayActivity.class.getSimpleName();

    /**
     * Reads both fields at call time. If it is called before onCreate, the null fields raise an
     * exception that the catch prints, and any failure in startActivity is likewise printed and
     * swallowed, leaving the user on this screen.
     */
    public void openDisplayActivity() {
        try {
            String text1 = inputText.getText().toString();
            String text2 = inputText2.getText().toString();
            // An input of only spaces counts as empty.
            if (inputText.getText().toString().trim().equals("")) {
                Toast.makeText(context, "Please Enter Your Text", Toast.LENGTH_LONG).show();
            } else {
                Intent otherIntent = new Intent(this, DisplayActivity.class);
                // The first text is trimmed before it is sent, so "  hello " arrives as "hello".
                otherIntent.putExtra("real_txt", text1.trim());
                // The second extra is added only when the field holds more than spaces, so the
                // receiver may not find "real_txt2".
                if (text2.trim().length() > 0) {
                    otherIntent.putExtra("real_txt2", text2.trim());
                }
                startActivity(otherIntent);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Creates and loads a new interstitial each call, destroying the one it replaces; it is called
     * again after dismiss and after error to keep one loading.
     */
    public void loadInterstitialAd3() {
        if (this.interstitialAd3 != null) {
            this.interstitialAd3.destroy();
        }
        this.interstitialAd3 = new InterstitialAd(this, getString(R.string.FACEBOOK_INTERSTITIAL_AD_ID));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e(TexttoplayActivity.this.tag2, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Log.e(TexttoplayActivity.this.tag2, "Interstitial ad dismissed.");
                // Opens DisplayActivity first, then replaces the dismissed ad with a fresh load;
                // if the text field is empty, only the toast appears.
                TexttoplayActivity.this.openDisplayActivity();
                TexttoplayActivity.this.loadInterstitialAd3();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TexttoplayActivity.this.tag2, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Retries after a delay, so a lasting error does not keep reloading at once.
                retryAdLoad(new Runnable() {
                    @Override
                    public void run() {
                        TexttoplayActivity.this.loadInterstitialAd3();
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TexttoplayActivity.this.tag2, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TexttoplayActivity.this.tag2, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TexttoplayActivity.this.tag2, "Interstitial ad impression logged!");
            }
        };
        // The listener travels inside the load config, so each new interstitial gets its own
        // listener instance.
        this.interstitialAd3.loadAd(this.interstitialAd3.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_enter_name);
        // Binding must run before loadBannerAd, since facebookBannerView stays null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        loadBannerAd(facebookBannerView);
        context = this;
        inputText = findViewById(R.id.inputtext);
        inputText2 = findViewById(R.id.inputtext2);
        next = findViewById(R.id.next_btn);
        // First interstitial load; later loads are started by the dismiss and error callbacks.
        loadInterstitialAd3();

        next.setOnClickListener(new AdClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the current interstitial; the field is null only if onCreate did not get as far
        // as the first load.
        if (interstitialAd3 != null) {
            interstitialAd3.destroy();
        }
        super.onDestroy();
    }

}
