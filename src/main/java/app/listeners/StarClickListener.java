/*
 * Switches the sticker list to the "star" category by making stickerRecycler visible and assigning
 * it a new CategoryAdapter for that key. It then clears the background of the 15 other category
 * tabs to transparent and draws actionbar_bg on catStarLayout, so the tab strip shows star as the
 * single active category.
 */
package app.listeners;

import android.view.View;

import app.adapters.CategoryAdapter;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;

public class StarClickListener implements View.OnClickListener {
    public final DisplayActivity activity;
    public StarClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This runs before the try, so a failed adapter build still leaves the recycler visible
        // with whatever adapter it had.
        DisplayActivity.stickerRecycler.setVisibility(View.VISIBLE);
        try {
            DisplayActivity.stickerRecycler.setAdapter(new CategoryAdapter(activity,"star"));
                activity.catKingLayout.setBackgroundColor(0);
                activity.catHipsterLayout.setBackgroundColor(0);
                activity.catLoveLayout.setBackgroundColor(0);
                activity.catGodLayout.setBackgroundColor(0);
                activity.catFeatherLayout.setBackgroundColor(0);
                activity.catAngleLayout.setBackgroundColor(0);
                activity.catDevilLayout.setBackgroundColor(0);
                activity.catSmilyLayout.setBackgroundColor(0);
                activity.catLionLayout.setBackgroundColor(0);
                activity.catFlowerLayout.setBackgroundColor(0);
                activity.catButterflyLayout.setBackgroundColor(0);
                // Only this tab gets a drawable; the others receive color 0, which clears any
                // actionbar_bg left by an earlier tap.
                activity.catStarLayout.setBackgroundResource(R.drawable.actionbar_bg);
                activity.catPandaLayout.setBackgroundColor(0);
                activity.catMickyMouseLayout.setBackgroundColor(0);
                activity.catEarLayout.setBackgroundColor(0);
                activity.catCityLayout.setBackgroundColor(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
