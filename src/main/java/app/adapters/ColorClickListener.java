/*
 * Applies the swatch tapped in a ColorAdapter row to the static views held by DisplayActivity. It
 * first records the position as the adapter's selection and rebinds every row, so the highlight
 * moves. Outside "bg" mode it sets one solid text color on the four text views. In "bg" mode it
 * sets the background of mainSaveLayout, either from an asset image or from a color that also
 * tints the shadow images.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenlatra.nameart.activities.DisplayActivity;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // notifyDataSetChanged rebinds all rows, so the old highlight is cleared and the new one
        // drawn in one pass.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // Any type other than "bg" colors the text, with the colors that follow the 20 image
        // names; "bg" changes the save layout background instead.
        if (!adapter.type.equals("bg")) {
            // A Paint shader takes precedence over the text color when drawing, so it is cleared
            // before the solid color is set.
            DisplayActivity.realText.getPaint().setShader(null);
            DisplayActivity.realText2.getPaint().setShader(null);
            DisplayActivity.flippedText.getPaint().setShader(null);
            DisplayActivity.flippedText2.getPaint().setShader(null);
            DisplayActivity.shadowLayout1.setVisibility(View.VISIBLE);
            DisplayActivity.shadowLayout2.setVisibility(View.VISIBLE);
            // This is the same offset ColorAdapter uses outside "bg" mode: position 0 gives
            // colors[20], "#0048ba".
            DisplayActivity.flippedText.setTextColor(Color.parseColor(adapter.colors[position + 20]));
            DisplayActivity.flippedText2.setTextColor(Color.parseColor(adapter.colors[position + 20]));
            DisplayActivity.realText.setTextColor(Color.parseColor(adapter.colors[position + 20]));
            DisplayActivity.realText2.setTextColor(Color.parseColor(adapter.colors[position + 20]));
        } else {
            if (position < 20) {
                try {
                    // Shadows are hidden while an image background is shown.
                    DisplayActivity.shadowLayout1.setVisibility(View.GONE);
                    DisplayActivity.shadowLayout2.setVisibility(View.GONE);
                    // The load is asynchronous; mainSaveLayout gets the drawable only when
                    // onResourceReady runs, so the shadows are already hidden before the image
                    // appears.
                    Glide.with(adapter.context).load(Uri.parse("file:///android_asset/" + adapter.colors[position])).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            DisplayActivity.mainSaveLayout.setBackground(resource);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Color swatches show the shadows again and tint both shadow images with the same
                // color as the background.
                DisplayActivity.mainSaveLayout.setBackgroundColor(Color.parseColor(adapter.colors[position]));
                DisplayActivity.shadowLayout1.setVisibility(View.VISIBLE);
                DisplayActivity.shadowLayout2.setVisibility(View.VISIBLE);
                DisplayActivity.shadowImage.setColorFilter(Color.parseColor(adapter.colors[position]));
                DisplayActivity.shadowImage2.setColorFilter(Color.parseColor(adapter.colors[position]));
            }
        }
    }
}
