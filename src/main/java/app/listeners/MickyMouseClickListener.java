/*
 * Selects the "micky_mouse" sticker category. A tap shows stickerRecycler, swaps in a
 * CategoryAdapter created for that key, and moves the tab highlight. All 16 category layouts are
 * touched: 15 are cleared with setBackgroundColor(0), and catMickyMouseLayout is given
 * actionbar_bg.
 */
package app.listeners;

import android.view.View;

import app.adapters.CategoryAdapter;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;

public class MickyMouseClickListener implements View.OnClickListener {
    public final DisplayActivity activity;
    public MickyMouseClickListener(DisplayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        DisplayActivity.stickerRecycler.setVisibility(View.VISIBLE);
        try {
            DisplayActivity.stickerRecycler.setAdapter(new CategoryAdapter(activity,"micky_mouse"));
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
            // Each of these listeners names every tab itself, so a new category tab needs its own
            // reset line in each of them; otherwise its highlight would stay on after another tab
            // is chosen.
            activity.catMickyMouseLayout.setBackgroundResource(R.drawable.actionbar_bg);
            activity.catEarLayout.setBackgroundColor(0);
            activity.catCityLayout.setBackgroundColor(0);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
