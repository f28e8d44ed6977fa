/*
 * Shows the "panda" sticker category: stickerRecycler becomes visible and receives a fresh
 * CategoryAdapter for that key, built from this activity. The category tabs are then restyled so
 * only catPandaLayout keeps the actionbar_bg highlight and the other 15 are transparent (color 0).
 */
package app.listeners;

import android.view.View;

import app.adapters.CategoryAdapter;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;

public class PandaClickListener implements View.OnClickListener {
    public final DisplayActivity activity;
    public PandaClickListener(DisplayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        DisplayActivity.stickerRecycler.setVisibility(View.VISIBLE);
        try {
            // A new adapter is created on every tap rather than reused. If its constructor throws
            // IOException, the catch only prints it, so the tab reset below is skipped and the
            // earlier highlight stays.
            DisplayActivity.stickerRecycler.setAdapter(new CategoryAdapter(activity,"panda"));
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
            activity.catPandaLayout.setBackgroundResource(R.drawable.actionbar_bg);
            activity.catMickyMouseLayout.setBackgroundColor(0);
            activity.catEarLayout.setBackgroundColor(0);
            activity.catCityLayout.setBackgroundColor(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
