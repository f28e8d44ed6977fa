/*
 * Drives the editor's download, the save screen and the My Creations grid, each opened with the
 * intent the previous step produced. Pictures live in a folder named after the app under external
 * storage, and savedPicture() writes small PNGs there so that the grid and the save screen have
 * files to show. GraphicsMode NATIVE gives real bitmap encoding and decoding, so saved files can
 * be checked for type and width. As in the home tests, started intents are popped one at a time
 * from the application's shadow, and the paused main looper is idled after each tap.
 */
package com.fenlatra.nameart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.activities.DisplayActivity;
import com.fenlatra.nameart.activities.MainActivity;
import com.fenlatra.nameart.activities.MyCreationActivity;
import com.fenlatra.nameart.activities.SaveActivity;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.adapters.CategoryAdapter;
import app.adapters.ColorAdapter;

/** Download, the save screen and my creations, driven as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the two storage permissions the download needs; granting both up front skips the
     * permission request.
     */
    private final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void downloadWritesPngWithoutStickerFrameAndOpensSaveScreen() {
        // With both permissions granted, the download writes the file at once instead of starting
        // the permission activity.
        shadowOf(app).grantPermissions(storage);
        DisplayActivity editor = editor();
        // A sticker added from the king category is left in edit mode.
        editor.findViewById(R.id.sticker_ll).performClick();
        // Choosing the king category fills the static sticker list that the next lines tap.
        editor.findViewById(R.id.ll_cat_king).performClick();
        // findViewHolderForAdapterPosition returns null until the list has been laid out, so
        // layOut() gives it a 1080 by 1200 frame first.
        layOut(DisplayActivity.stickerRecycler);
        ((ColorAdapter.ColorViewHolder) DisplayActivity.stickerRecycler.findViewHolderForAdapterPosition(0)).image.performClick();
        assertTrue(CategoryAdapter.stickerView.getEditMode());

        editor.findViewById(R.id.download).performClick();
        idle();
        // The download has left edit mode, so the selection frame is not part of the saved
        // picture.
        assertFalse(CategoryAdapter.stickerView.getEditMode());
        Intent save = next();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        File picture = new File(save.getStringExtra("picture_path"));
        // The file goes straight into the app-named folder, not into a subfolder.
        assertEquals(folder(), picture.getParentFile());
        // The name is IMG_, then digits, then .png; the message argument shows the actual name if
        // the match fails.
        assertTrue(picture.getName(), picture.getName().matches("IMG_\\d+\\.png"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which gives the mime type and size without
        // decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), options);
        assertEquals("image/png", options.outMimeType);
        // The width equals the on-screen save layout's width, so the picture is captured at view
        // size.
        assertEquals(DisplayActivity.mainSaveLayout.getWidth(), options.outWidth);
    }

    @Test
    public void permanentDenialShowsDialogWhoseSettingsButtonOpensAppDetails() {
        // No permissions are granted here, so the download starts Dexter's request activity
        // instead of saving.
        DisplayActivity editor = editor();
        editor.findViewById(R.id.download).performClick();
        idle();
        Intent ask = next();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // The permission activity is built by hand from the queued intent, because started
        // activities are only recorded, not launched.
        DexterActivity asker = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
        // Two -1 results deny both storage permissions; the test expects this to lead to the
        // permanent-denial dialog.
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button settings = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("GOTO SETTINGS", settings.getText().toString());
        // The positive button closes the dialog and starts the settings screen for a result from
        // the editor, not from the permission activity.
        settings.performClick();
        idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult opened = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, opened.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.getAction());
        // The data URI names this package, so settings opens this app's details page.
        assertEquals("package:" + app.getPackageName(), opened.intent.getDataString());
        // After the denial nothing was written, and the picture folder was never created.
        assertFalse(folder().exists());
    }

    /** One test: FileProvider caches its roots statically, and each Robolectric test has new ones. */
    @Test
    public void saveScreenShowsPictureSharesItAndGoesHome() throws Exception {
        // The picture file is written first, and then the save screen is opened on its path.
        SaveActivity screen = saveScreen(savedPicture("IMG_1.png"));
        assertNotNull(((ImageView) screen.findViewById(R.id.picture)).getDrawable());

        screen.findViewById(R.id.ivOther).performClick();
        idle();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI points at a copy with a fixed name, not at the source name IMG_1.png.
        assertEquals("content://" + app.getPackageName() + "/my_images/Image_123.png", uri.toString());
        // The copy sits under my_images in the external cache directory and is not empty.
        assertTrue(new File(screen.getExternalCacheDir(), "my_images/Image_123.png").length() > 0);
        // The receiving app needs this read grant to open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // An app share needs the app installed.
        View whatsApp = screen.findViewById(R.id.ivWhatsApp);
        // This tap happens before the package is installed, so it gives a toast and starts
        // nothing.
        whatsApp.performClick();
        idle();
        assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.whatsapp";
        // Adding a PackageInfo under that name to the shadow package manager is enough for the
        // installed check to pass.
        shadowOf(app.getPackageManager()).installPackage(installed);
        whatsApp.performClick();
        idle();
        // The chooser wraps a send aimed at that package, carrying the same URI as the generic
        // share.
        send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.activity_save_home_img).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void myCreationsListsSavedPicturesInTwoColumnsAndOpensOne() throws Exception {
        String first = savedPicture("IMG_1.png");
        String second = savedPicture("IMG_2.png");
        MyCreationActivity screen = start(MyCreationActivity.class, new Intent(app, MyCreationActivity.class));
        RecyclerView grid = screen.findViewById(R.id.rvCreation);
        // The grid needs a layout pass before it has children or view holders.
        layOut(grid);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, grid.getChildCount());
        // Equal tops mean the two items share a row, as two columns give.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoRecord).getVisibility());

        // The test doesn't assume a listing order, so it reads the path at position 1 from the
        // adapter.
        String tapped = screen.adapter.imagePaths.get(1);
        assertTrue(tapped.equals(first) || tapped.equals(second));
        thumb(grid, 1).performClick();
        idle();
        Intent open = next();
        assertEquals(SaveActivity.class.getName(), open.getComponent().getClassName());
        // The save screen receives the tapped item's own path.
        assertEquals(tapped, open.getStringExtra("picture_path"));
    }

    @Test
    public void secondTapWithinCooldownIsIgnored() throws Exception {
        savedPicture("IMG_1.png");
        MyCreationActivity screen = start(MyCreationActivity.class, new Intent(app, MyCreationActivity.class));
        RecyclerView grid = screen.findViewById(R.id.rvCreation);
        layOut(grid);
        thumb(grid, 0).performClick();
        idle();
        assertNotNull(next());
        // At 1400 ms after the first tap, the cooldown is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        thumb(grid, 0).performClick();
        idle();
        assertNull(next());
        // 100 ms more makes 1500 ms, and a tap is accepted again, so the cooldown is longer than
        // 1400 ms and at most 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        thumb(grid, 0).performClick();
        idle();
        assertNotNull(next());
    }

    @Test
    public void emptyFolderShowsNoRecordAndBackFinishes() {
        // Nothing is written first, so the listing starts empty.
        MyCreationActivity screen = start(MyCreationActivity.class, new Intent(app, MyCreationActivity.class));
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoRecord).getVisibility());
        screen.findViewById(R.id.ivBack).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultTwelveRemovesTheDeletedEntry() throws Exception {
        String first = savedPicture("IMG_1.png");
        String second = savedPicture("IMG_2.png");
        MyCreationActivity screen = start(MyCreationActivity.class, new Intent(app, MyCreationActivity.class));
        // Calls the result handler directly with request code 12 and the deleted path under
        // delete_video_path.
        screen.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("delete_video_path", first));
        assertEquals(1, screen.adapter.getItemCount());
        // Only the matching path is removed, and the other entry moves to position 0.
        assertEquals(second, screen.adapter.imagePaths.get(0));
    }

    private DisplayActivity editor() {
        // The editor gets real_txt, the key that name entry sends.
        return start(DisplayActivity.class, new Intent(app, DisplayActivity.class).putExtra("real_txt", "Alice"));
    }

    private SaveActivity saveScreen(String path) {
        return start(SaveActivity.class, new Intent(app, SaveActivity.class).putExtra("picture_path", path));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // An exact 1080 by 1200 frame lets a RecyclerView create holders for the items that fit.
        view.layout(0, 0, 1080, 1200);
    }

    private static View thumb(RecyclerView grid, int position) {
        // Throws NullPointerException when the position has no holder yet, so callers lay out the
        // grid first.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivThumb);
    }

    private File folder() {
        // Both the saving tests and the denial test rely on this path: the app_name string under
        // the external storage root.
        return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
    }

    /** A picture in the app's folder, as a download leaves it. */
    private String savedPicture(String name) throws Exception {
        File file = new File(folder(), name);
        // mkdirs creates the folder on first use and returns false, harmlessly, when it already
        // exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 ARGB bitmap saved as PNG at quality 100 is enough for the grid and the
            // save screen to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
