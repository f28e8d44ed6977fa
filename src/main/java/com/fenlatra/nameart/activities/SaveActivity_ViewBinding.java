/*
 * Binds SaveActivity's banner container and picture view, and wires five buttons: a general share,
 * three shares aimed at one app each, and a home button. Every share handler reads the activity's
 * bitmap, writes it as a PNG into a my_images folder in the external cache, turns that file into a
 * content URI through FileProvider and sends it in an ACTION_SEND chooser. The three app handlers
 * first check the package with isPackageInstalled, and when it is absent they only show a toast.
 * Any exception in a share handler is printed and shown as one generic toast. unbind clears the
 * fields and listeners and may run only once.
 */
package com.fenlatra.nameart.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.nameart.R;

import app.listeners.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

public class SaveActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and a second unbind throws on it.
     */
    public SaveActivity target;

    /**
     * Each button view is kept so that unbind can remove its listener.
     */
    public View otherView;

    public View whatsAppView;

    public View facebookView;

    public View instagramView;

    public View homeView;

    public SaveActivity_ViewBinding(final SaveActivity target, View source) {
        this.target = target;

        View view;
        target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
        target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivOther, "method 'onClickOther'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Read at click time, so it is the bitmap decoded in onCreate, which may be null.
                Bitmap bitmap = target.bitmap;
                try {
                    // Write the picture to the cache and share it through the FileProvider
                    File dir = new File(target.getExternalCacheDir(), "my_images/");
                    // mkdirs returns false when the folder already exists, and its result is not
                    // checked. A folder that cannot be made shows up as a failure when the stream
                    // opens.
                    dir.mkdirs();
                    // Every handler uses this same name, so each share overwrites the file written
                    // by the one before.
                    File imageFile = new File(dir, "Image_123.png");
                    // The stream is closed whatever happens. A failed write, or a null bitmap, goes
                    // to the outer catch, so nothing is shared. The quality value does not affect
                    // PNG, which is lossless.
                    try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    }
                    // The authority is the package name. The manifest's FileProvider must use that
                    // authority, and its paths must cover my_images in the external cache.
                    // Otherwise getUriForFile throws and the outer catch reports the error.
                    Uri uri = FileProvider.getUriForFile(target, target.getApplicationContext().getPackageName(), imageFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The receiving app can read the content URI only through this granted
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The wildcard type lets the chooser offer any app that accepts images.
                    intent.setType("image/*");
                    // createChooser makes the system show a picker even when only one app could
                    // take the intent.
                    target.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(target, "Unable to share the picture", Toast.LENGTH_LONG).show();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivWhatsApp, "method 'onclickWhatsApp'");
        whatsAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bitmap bitmap = target.bitmap;
                try {
                    // The check comes before any file is written, so nothing is saved when
                    // WhatsApp is absent.
                    if (target.isPackageInstalled("com.whatsapp")) {
                        File dir = new File(target.getExternalCacheDir(), "my_images/");
                        dir.mkdirs();
                        File imageFile = new File(dir, "Image_123.png");
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                        }
                        Uri uri = FileProvider.getUriForFile(target, target.getApplicationContext().getPackageName(), imageFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // setPackage limits the matching activities to WhatsApp, so the chooser
                        // offers only its targets.
                        intent.setPackage("com.whatsapp");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Unlike the general share, the type here is image/png, which matches the
                        // written file.
                        intent.setType("image/png");
                        target.startActivity(Intent.createChooser(intent, "Share with"));
                    } else {
                        Toast.makeText(target, "Whatsapp is not installed", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A failure anywhere in the share, including the package check, ends here with
                    // the same toast.
                    e.printStackTrace();
                    Toast.makeText(target, "Unable to share the picture", Toast.LENGTH_LONG).show();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivIFb, "method 'onClickFacebook'");
        facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bitmap bitmap = target.bitmap;
                try {
                    // The same flow as the WhatsApp handler, aimed at the Facebook app's package.
                    if (target.isPackageInstalled("com.facebook.katana")) {
                        File dir = new File(target.getExternalCacheDir(), "my_images/");
                        dir.mkdirs();
                        File imageFile = new File(dir, "Image_123.png");
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                        }
                        Uri uri = FileProvider.getUriForFile(target, target.getApplicationContext().getPackageName(), imageFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage("com.facebook.katana");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setType("image/png");
                        target.startActivity(Intent.createChooser(intent, "Share with"));
                    } else {
                        // A missing app gets its own toast, separate from the generic failure
                        // toast.
                        Toast.makeText(target, "Facebook is not installed", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(target, "Unable to share the picture", Toast.LENGTH_LONG).show();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInsta, "method 'onClickInsta'");
        instagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bitmap bitmap = target.bitmap;
                try {
                    // The same flow again for the Instagram package. A change to the share steps
                    // has to be repeated in all four share handlers.
                    if (target.isPackageInstalled("com.instagram.android")) {
                        File dir = new File(target.getExternalCacheDir(), "my_images/");
                        dir.mkdirs();
                        File imageFile = new File(dir, "Image_123.png");
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                        }
                        Uri uri = FileProvider.getUriForFile(target, target.getApplicationContext().getPackageName(), imageFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setPackage("com.instagram.android");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setType("image/png");
                        target.startActivity(Intent.createChooser(intent, "Share with"));
                    } else {
                        Toast.makeText(target, "Instagram is not installed", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(target, "Unable to share the picture", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The home handler writes no file and has no try block.
        view = Utils.findRequiredView(source, R.id.activity_save_home_img, "method 'onClickHome'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the home-screen buttons, this does not check acquireClickLock first.
                target.selectedItem = HomeActivity.MenuItem.HOME_SCREEN;
                // Sets HOME_SCREEN before showInterstitial, in the same order the home-screen
                // buttons use.
                target.showInterstitial();
            }
        });
    }

    @Override
    public void unbind() {
        SaveActivity target = this.target;
        // Throws on a second call rather than clearing the fields of an activity it no longer
        // holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facebookBannerView = null;
        target.picture = null;

        // Detaching each listener drops the views' references to handlers that capture the
        // activity.
        otherView.setOnClickListener(null);
        otherView = null;
        whatsAppView.setOnClickListener(null);
        whatsAppView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        instagramView.setOnClickListener(null);
        instagramView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
