/*
 * Drives the splash, home and name-entry screens under Robolectric and checks which activity each
 * tap or timer starts. Most tests build their screen through start(), which runs the whole set-up
 * and then drains the main looper, so ad loads posted for the next looper turn have already been
 * reported. Started intents are popped one at a time through next(): each assertion consumes the
 * intent it checks, and a null means nothing more was started. Timed behaviour, such as the splash
 * delay and the tap cooldown, is driven by moving the paused main looper's clock with idleFor.
 */
package com.fenlatra.nameart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.listeners.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import com.fenlatra.nameart.activities.DisplayActivity;
import com.fenlatra.nameart.activities.MainActivity;
import com.fenlatra.nameart.activities.MyCreationActivity;
import com.fenlatra.nameart.activities.SplashActivity;
import com.fenlatra.nameart.activities.TexttoplayActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Splash, home screen and name entry. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * The shadow of this application holds the queue of started intents that next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs only the tasks already due on the paused main looper and leaves the clock where it
        // is, so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run, as the app would between taps. */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets work posted by the click run before the caller reads the
        // started-intent queue.
        idle();
    }

    private Intent next() {
        // Returns the oldest started intent, or null when none is left, so each call consumes one
        // entry.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // A chooser intent has no component, so this would throw NullPointerException on it;
        // callers use it only on intents aimed at an activity class.
        return intent.getComponent().getClassName();
    }

    /** Build, set up, and let the interstitial stand-in load. */
    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in order; the idle that
        // follows delivers the ad loads posted to the main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void splashAdFinishOpensHomeOnlyOnce() {
        SplashActivity splash = start(SplashActivity.class, null);
        while (next() != null) { } // drop what earlier splashes' listeners opened
        // Before the clock moves, the splash has opened nothing.
        assertNull(next());
        // One second of looper time fires the splash timer, which ends with the home screen
        // started and the splash finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), target(next()));
        assertTrue(splash.isFinishing());
        assertTrue(splash.accountProvider.getUnityAdsIsShow());

        // A later finish event of the same ad opens nothing more.
        splash.new UnityAdsListener().onUnityAdsFinish(app.getString(R.string.surfacingId), UnityAds.FinishState.COMPLETED);
        assertNull(next());
    }

    @Test
    public void homeButtonsOpenTheirScreensThroughTheInterstitial() {
        MainActivity home = start(MainActivity.class, null);
        // start() already idled the looper, so the interstitial's load has been reported.
        assertTrue(home.interstitialAd.isAdLoaded());
        click(home, R.id.iv_create);
        assertEquals(TexttoplayActivity.class.getName(), target(next()));
        // The home screen clears the splash flag so the next start shows the ad again.
        assertFalse(home.accountProvider.getUnityAdsIsShow());

        // A second tap within 1.5 s is ignored, one after it goes through.
        click(home, R.id.iv_my_creation);
        assertNull(next());
        // A wait of exactly 1500 ms is enough for the next tap to count, so the cooldown ends at
        // or before 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        click(home, R.id.iv_my_creation);
        assertEquals(MyCreationActivity.class.getName(), target(next()));

        // Another 1500 ms clears the cooldown left by the My Creations tap before the share tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        click(home, R.id.share);
        // The share arrives wrapped in a chooser, which is why target() isn't used here; the share
        // intent itself is in EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Checks only that the text contains this package's store details path, not the exact
        // wording.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fenlatra.nameart"));

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Tells the app's listener that the ad failed to load, as the ad network would. */
    private static void failLoad(Ad ad) throws Exception {
        // getDeclaredField searches only the ad's own class, so the listener field must be
        // declared there; otherwise NoSuchFieldException ends the test.
        Field listener = ad.getClass().getDeclaredField("listener");
        // Lifts the private modifier so that get() does not throw IllegalAccessException.
        listener.setAccessible(true);
        ((AdListener) listener.get(ad)).onError(ad, new AdError("No fill"));
    }

    @Test
    public void failedAdLoadsAreRetriedAfterADelayAndEndWithTheScreen() throws Exception {
        // An ad still loading when the screen is gone fills nothing.
        MainActivity gone = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
        // Idling only after destroy lets any load posted during create report to a screen that is
        // already gone; the native layout must still have no children.
        idle();
        assertEquals(0, gone.nativeAdLayout.getChildCount());

        // The controller is kept so that this same instance can later be paused, stopped and
        // destroyed in order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle();
        AdView banner = home.bannerAd;
        InterstitialAd interstitial = home.interstitialAd;
        NativeAd nativeAd = home.nativeAd;
        failLoad(banner);
        failLoad(interstitial);
        failLoad(nativeAd);
        // Right after the failures, the same ad objects are still in place and the banner is
        // hidden; nothing is rebuilt before the retry delay.
        idle();
        assertSame(banner, home.bannerAd);
        assertSame(interstitial, home.interstitialAd);
        assertSame(nativeAd, home.nativeAd);
        assertEquals(View.GONE, home.facebookBannerView.getVisibility());

        // Moving the clock by AD_RETRY_DELAY fires the pending retries, which replace all three ad
        // objects and show the banner again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeActivity.AD_RETRY_DELAY));
        assertNotSame(banner, home.bannerAd);
        assertNotSame(interstitial, home.interstitialAd);
        assertNotSame(nativeAd, home.nativeAd);
        assertEquals(View.VISIBLE, home.facebookBannerView.getVisibility());

        // A retry still waiting is dropped with the screen.
        interstitial = home.interstitialAd;
        failLoad(interstitial);
        // The teardown runs through the controller, so the lifecycle callbacks run in order before
        // the clock moves again.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeActivity.AD_RETRY_DELAY));
        // It is still the same object after the delay, so no retry ran once the screen was
        // destroyed.
        assertSame(interstitial, home.interstitialAd);
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        MainActivity home = start(MainActivity.class, null);
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent; that is how the no-store case is reached.
        shadowOf(app).checkActivities(true);
        click(home, R.id.rate);
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        // Registers an activity with a VIEW filter for the market scheme, so that the next rate
        // intent resolves.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("market");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
        // Waits out the 1.5 s tap cooldown started by the first rate tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        click(home, R.id.rate);
        assertEquals("market://details?id=com.fenlatra.nameart", next().getDataString());
    }

    @Test
    public void nameEntryNeedsTextAndSendsItTrimmed() {
        TexttoplayActivity entry = start(TexttoplayActivity.class, null);
        // An empty field is refused with a toast, and nothing is started.
        click(entry, R.id.next_btn);
        assertEquals("Please Enter Your Text", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        ((EditText) entry.findViewById(R.id.inputtext)).setText("  Alice ");
        // Leading and trailing spaces are trimmed, so "  Alice " arrives as "Alice".
        click(entry, R.id.next_btn);
        Intent open = next();
        assertEquals(DisplayActivity.class.getName(), target(open));
        assertEquals("Alice", open.getStringExtra("real_txt"));
        // With the second field empty, real_txt2 is left out of the intent rather than sent empty.
        assertFalse(open.hasExtra("real_txt2"));

        ((EditText) entry.findViewById(R.id.inputtext2)).setText(" Bob");
        // No wait comes before this tap, and it still starts an activity, so this button has no
        // 1.5 s cooldown.
        click(entry, R.id.next_btn);
        assertEquals("Bob", next().getStringExtra("real_txt2"));
    }
}
