/*
 * Switches the sticker picker to the "city" category. It shows stickerRecycler, gives it a new
 * CategoryAdapter for that key, and marks the city tab as the active one. The 15 other category
 * tabs are reset to a transparent background, so only one tab carries the actionbar_bg highlight.
 */
package app.listeners;

import android.view.View;

import app.adapters.CategoryAdapter;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;

public class CityClickListener implements View.OnClickListener {
    public final DisplayActivity activity;
    public CityClickListener(DisplayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Visibility is set outside the try, so if the CategoryAdapter constructor throws
        // IOException, the recycler is still shown with its previous adapter and no tab highlight
        // changes.
        DisplayActivity.stickerRecycler.setVisibility(View.VISIBLE);
        try {
            DisplayActivity.stickerRecycler.setAdapter(new CategoryAdapter(activity,"city"));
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
            activity.catStarLayout.setBackgroundColor(0);
            activity.catPandaLayout.setBackgroundColor(0);
            activity.catMickyMouseLayout.setBackgroundColor(0);
            activity.catEarLayout.setBackgroundColor(0);
            activity.catCityLayout.setBackgroundResource(R.drawable.actionbar_bg);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
