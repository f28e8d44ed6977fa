/*
 * Handles a tap on the butterfly category. It shows the activity's static sticker list, fills it
 * with a new CategoryAdapter for "butterfly", and highlights the butterfly tab with the
 * actionbar_bg drawable while setting the fifteen other category layouts to transparent. These
 * views are fields of the DisplayActivity passed in and are also written by the other theme
 * listeners, so each handled tap replaces the highlight left by the one before.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;

import app.adapters.CategoryAdapter;

public class ButterflyThemeListener implements View.OnClickListener {

    public final DisplayActivity activity;

    public ButterflyThemeListener(final DisplayActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // This runs before the try, so the list becomes visible even if the CategoryAdapter
        // constructor throws IOException; the adapter and tab colours are then left as they were.
        DisplayActivity.stickerRecycler.setVisibility(View.VISIBLE);
        try {
            DisplayActivity.stickerRecycler.setAdapter(new CategoryAdapter(activity, "butterfly"));
            activity.catKingLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catHipsterLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catLoveLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catGodLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catFeatherLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catAngleLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catDevilLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catSmilyLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catLionLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catFlowerLayout.setBackgroundColor(0x00000000);/*transparent*/
            // Only this layout gets the drawable; the 0x00000000 given to the rest is a zero-alpha
            // ARGB colour, so those tabs lose any earlier highlight.
            activity.catButterflyLayout.setBackgroundResource(R.drawable.actionbar_bg);
            activity.catStarLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catPandaLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catMickyMouseLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catEarLayout.setBackgroundColor(0x00000000);/*transparent*/
            activity.catCityLayout.setBackgroundColor(0x00000000);/*transparent*/
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

}
