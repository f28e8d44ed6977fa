/*
 * Applies the gradient at owner's index to DisplayActivity's four shared text views and turns both
 * shadow images black. Colors come from three parallel lists in GradientAdapter that share the
 * same index. An empty middle color selects a two-stop gradient, and any other value a three-stop
 * one. Each shader runs vertically from y 0 to its view's text size. One shader serves realText
 * and flippedText, the other realText2 and flippedText2.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import com.fenlatra.nameart.activities.DisplayActivity;

public class GradientClickListener implements View.OnClickListener {

    public final int index;
    public final GradientAdapter owner;

    public GradientClickListener(GradientAdapter owner, int index){
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        // Set before anything else so the final notifyDataSetChanged highlights this entry.
        owner.selectedIndex = index;

        // check if we have middle colors
        if (!owner.middleColors.get(index).equals("")){

            // Only the empty string counts as no middle color. With null positions the three
            // colors are spaced evenly, so the middle one sits halfway, e.g. at 24 px for a 48 px
            // text size; CLAMP repeats the end colors beyond the span.
            LinearGradient left_gradient = new LinearGradient(
                    0, 0, 0,
                    DisplayActivity.realText.getTextSize(), new int[]{
                    Color.parseColor(owner.startColors.get(index)),
                    Color.parseColor(owner.middleColors.get(index)),
                    Color.parseColor(owner.endColors.get(index))
            },
                    null,
                    Shader.TileMode.CLAMP
            );
            LinearGradient right_gradient = new LinearGradient(
                    0, 0, 0,
                    DisplayActivity.realText2.getTextSize(), new int[]{
                    Color.parseColor(owner.startColors.get(index)),
                    Color.parseColor(owner.middleColors.get(index)),
                    Color.parseColor(owner.endColors.get(index))
            },
                    null,
                    Shader.TileMode.CLAMP
            );

            // set the new gradient
            DisplayActivity.realText.getPaint().setShader(left_gradient);
            DisplayActivity.realText2.getPaint().setShader(right_gradient);
            // flippedText reuses the left shader, whose span came from realText's text size; sizes
            // are read only at tap time, so a later size change leaves the old span.
            DisplayActivity.flippedText.getPaint().setShader(left_gradient);
            DisplayActivity.flippedText2.getPaint().setShader(right_gradient);

            // update the view visually
            DisplayActivity.realText.postInvalidate();
            DisplayActivity.realText2.invalidate();
            DisplayActivity.flippedText.invalidate();
            DisplayActivity.flippedText2.invalidate();

        }else{

            // Two-stop form: the start color at y 0 and the end color at the text size, the same
            // span as the three-stop case.
            LinearGradient left_gradient = new LinearGradient(
                    0, 0, 0,
                    DisplayActivity.realText.getTextSize(), Color.parseColor(owner.startColors.get(index)),
                    Color.parseColor(owner.endColors.get(index)),
                    Shader.TileMode.CLAMP
            );

            LinearGradient right_gradient = new LinearGradient(
                    0, 0, 0,
                    DisplayActivity.realText2.getTextSize(), Color.parseColor(owner.startColors.get(index)),
                    Color.parseColor(owner.endColors.get(index)),
                    Shader.TileMode.CLAMP
            );
            // set the new gradient
            DisplayActivity.realText.getPaint().setShader(left_gradient);
            DisplayActivity.realText2.getPaint().setShader(right_gradient);
            DisplayActivity.flippedText.getPaint().setShader(left_gradient);
            DisplayActivity.flippedText2.getPaint().setShader(right_gradient);

            // update the view visually
            DisplayActivity.realText.invalidate();
            DisplayActivity.realText2.invalidate();
            DisplayActivity.flippedText.invalidate();
            DisplayActivity.flippedText2.invalidate();
        }

        // change the shadow color
        DisplayActivity.shadowImage.setColorFilter(Color.parseColor("#000000"));
        DisplayActivity.shadowImage2.setColorFilter(Color.parseColor( "#000000"));

        // update the adapter visually
        owner.notifyDataSetChanged();
    }
}
