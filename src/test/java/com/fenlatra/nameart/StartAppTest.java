/*
 * Launches the app the way a launcher would and follows it to the home screen. It resolves the
 * launcher activity through the package manager, starts it, and moves the main looper on one
 * second. It then starts whatever activity was queued next, checks that it is MainActivity, and
 * saves a drawing of it.
 */
package com.fenlatra.nameart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, then whatever it opens
 * after the splash timer. Prints each screen and saves a picture of the last one under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first match; with no launcher activity it throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity screen = start(Class.forName(launcher.activityInfo.name));
        // The splash waits one second before it shows its ad or opens the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This is the intent queued by the splash; if it were null, the next line would throw
        // NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Only the class is taken from the intent, so any extras it carried are not passed on.
        screen = start(Class.forName(next.getComponent().getClassName()));
        assertEquals("com.fenlatra.nameart.activities.MainActivity", screen.getClass().getName());
        save(screen, new File("target/start-" + screen.getClass().getSimpleName() + ".png"));
    }

    private static Activity start(Class<?> activityClass) {
        // asSubclass throws ClassCastException if the resolved name is not an Activity.
        Activity activity = (Activity) Robolectric.buildActivity(activityClass.asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Printing each screen's name leaves a trace of the path the launch took.
        System.out.println("screen: " + activityClass.getSimpleName());
        return activity;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at a fixed 1080 by 1920, so its drawing fills the
        // bitmap exactly whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ if it is missing; the path is relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getAbsolutePath());
    }
}
