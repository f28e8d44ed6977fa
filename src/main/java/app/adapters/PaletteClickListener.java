/*
 * Handles a tap on a ColorAdapter2 swatch. It records the position as that adapter's
 * selectedPosition and rebinds all rows. It then clears the shaders on DisplayActivity's four text
 * views and gives them the color string at palette.colors[position].
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import com.fenlatra.nameart.activities.DisplayActivity;

public class PaletteClickListener implements View.OnClickListener {
    public final ColorAdapter2 palette;
    public final int position;

    public PaletteClickListener(ColorAdapter2 palette, int position) {
        this.palette = palette;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        palette.selectedPosition = position;
        palette.notifyDataSetChanged();
        DisplayActivity.realText.getPaint().setShader(null);
        DisplayActivity.realText2.getPaint().setShader(null);
        DisplayActivity.flippedText.getPaint().setShader(null);
        DisplayActivity.flippedText2.getPaint().setShader(null);
        // Unlike ColorClickListener, this uses the index with no offset of 20.
        DisplayActivity.flippedText.setTextColor(Color.parseColor(palette.colors[position]));
        DisplayActivity.flippedText2.setTextColor(Color.parseColor(palette.colors[position]));
        DisplayActivity.realText.setTextColor(Color.parseColor(palette.colors[position]));
        DisplayActivity.realText2.setTextColor(Color.parseColor(palette.colors[position]));
    }
}
