/*
 * Lists every entry in a folder named after the app at the root of external storage, and shows
 * their paths in a two-column grid through MyCreationAdapter, with a no-record text when there are
 * none. savedImagePaths is the one list shared by the grid and the result handler. onCreate fills
 * it once, and a result for request code 12 removes a deleted path from it and refreshes the
 * adapter. A banner ad is loaded into its container at the end of onCreate.
 */
package com.fenlatra.nameart.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlatra.nameart.R;
import com.fenlatra.nameart.adapter.MyCreationAdapter;

import app.listeners.HomeActivity;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends HomeActivity {


    @BindView(R.id.rvCreation)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView saveImageList;

    @BindView(R.id.tvNoRecord)
    @SuppressLint("NonConstantResourceId")
    public TextView noCreationFound;

    /**
     * Filled in onCreate and passed to the adapter. onActivityResult edits it in place.
     */
    public ArrayList<String> savedImagePaths = new ArrayList<>();
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public LinearLayout facebookBannerView;

    public MyCreationAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                // The returned intent carries the deleted file's path under delete_video_path.
                // Entries are matched to it by exact string comparison.
                String deletedPath = data.getStringExtra("delete_video_path");
                for (int i = 0; i < savedImagePaths.size(); i++) {
                    if (String.valueOf(savedImagePaths.get(i)).equals(deletedPath)) {
                        savedImagePaths.remove(i);
                        adapter.notifyDataSetChanged();
                        adapter.setData(savedImagePaths);
                        // Shows the no-record text once the last path is gone. The grid itself
                        // stays visible.
                        if (savedImagePaths.size() == 0) {
                            noCreationFound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        ButterKnife.bind(this);

        // Only the folder's direct entries are read, and subfolders are not walked.
        File dir = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        File[] files = dir.listFiles();
        try {
            if (dir.exists()) {
                for (File file : files) {
                    String path = file.getAbsolutePath();
                    savedImagePaths.add(path);
                }
            }
        } catch (Exception e) {
            // A failure while listing is logged, and the paths added before it stay in the list.
            Log.e("Error: ", e.toString());
        }

        // Show the saved images in a two-column grid
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        saveImageList.setLayoutManager(layoutManager);

        adapter = new MyCreationAdapter(this, savedImagePaths);
        saveImageList.setAdapter(adapter);
        // An empty or missing folder leaves the list empty and shows the no-record text.
        if (savedImagePaths.size() == 0) {
            noCreationFound.setVisibility(View.VISIBLE);
        }

        loadBannerAd(facebookBannerView);
    }
}
