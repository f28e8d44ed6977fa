/*
 * Shows a saved picture, whose path arrives in the picture_path intent extra, and loads a banner
 * ad below it. The decoded bitmap is kept in a field so that the share buttons wired in the
 * binding class can write it out. It stays null when the file is missing or cannot be decoded, and
 * the image view then keeps its layout content.
 */
package com.fenlatra.nameart.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlatra.nameart.R;

import app.listeners.HomeActivity;

import java.io.File;

public class SaveActivity extends HomeActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.picture)
    public ImageView picture;

    public Bitmap bitmap;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;
    public Boolean isReady;


    public SaveActivity() {
        isReady = false;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * maps to false.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Takes the clicked view, as a layout onClick handler does, and only finishes the activity.
     */
    public void myActions(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);

        ButterKnife.bind(this);
        this.picture = findViewById(R.id.picture);
        Intent intent = getIntent();
        String path = intent.getStringExtra("picture_path");
        File file = new File(path);
        // decodeFile returns null for a file it cannot decode, and the next check handles that.
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        if (this.bitmap != null) {
            this.picture.setImageBitmap(this.bitmap);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        loadBannerAd(facebookBannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(getClass().getSimpleName(), "onResume()");
    }

    /**
     * Opens a fixed profile page in whatever app handles ACTION_VIEW for that link.
     */
    public void open_instagram(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.gallery/")));
    }

    public void save_click(View view) {
        // This only shows the message.
        Toast.makeText(this, getString(R.string.msg_image_saved), Toast.LENGTH_LONG).show();
    }
}
