/*
 * Applies a chosen font. It marks the font's row selected in FontAdapter and saves its name in
 * preferences under "FONT_STYLE". It then sets the typeface on the four static text views shared
 * by DisplayActivity.
 */
package app.adapters;

import android.graphics.Typeface;
import android.view.View;

import com.fenlatra.nameart.activities.DisplayActivity;

public class FontClickListener implements View.OnClickListener{

    public final int index;
    public final Typeface typeface;
    public final FontAdapter owner;

    public FontClickListener(FontAdapter owner, int index, Typeface typeface){

        this.owner = owner;
        this.index = index;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View view) {

        owner.selectedIndex = index;
        // Rebinds the list so the highlight moves to this row.
        owner.notifyDataSetChanged();

        // save the selected font style
        owner.preferences.setFontStyle("FONT_STYLE", owner.fonts.get(index));

        // set the new font style
        DisplayActivity.realText.setTypeface(typeface);
        DisplayActivity.realText2.setTypeface(typeface);
        DisplayActivity.flippedText.setTypeface(typeface);
        DisplayActivity.flippedText2.setTypeface(typeface);
    }
}
