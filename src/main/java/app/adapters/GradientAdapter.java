/*
 * Shows ten gradient presets, each one the given text in a single font, painted with a vertical
 * linear gradient shader. The three colour lists are parallel: entry i of each list describes
 * preset i. The holder class defined here also serves FontAdapter's rows.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the gradients, each previewed on the text in the current font. An empty middle colour
 * means a two-colour gradient.
 */
public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {

    /**
     * Only startColors sets the row count, so all three lists must keep the same length.
     */
    public final List<String> startColors = Arrays.asList(
            "#f12711", "#00c6ff", "#8e2de2", "#11998e", "#fc466b", "#f7971e", "#000000", "#ee0979", "#3a1c71", "#e65c00");
    /**
     * An empty string marks a two-colour preset. For example, index 0 uses only #f12711 and
     * #f5af19, while index 2 adds a middle colour.
     */
    public final List<String> middleColors = Arrays.asList(
            "", "", "#ff00cc", "", "#ffffff", "", "#ff0000", "", "#d76d77", "#f9d423");
    public final List<String> endColors = Arrays.asList(
            "#f5af19", "#0072ff", "#4a00e0", "#38ef7d", "#3f5efb", "#ffd200", "#ffff00", "#ff6a00", "#ffaf7b", "#1e9600");
    public final DisplayActivity context;
    public final String text;
    public final Typeface typeface;
    public int selectedIndex = -1;

    public static class GradientViewHolder extends RecyclerView.ViewHolder {
        public final View background;
        public final TextView preview;

        public GradientViewHolder(View view) {
            super(view);
            background = view.findViewById(R.id.preview_bg);
            preview = view.findViewById(R.id.preview_text);
        }
    }

    public GradientAdapter(DisplayActivity context, String text, String fontFileName) {
        this.context = context;
        this.text = text;
        // Built once, so every row shares the same typeface.
        this.typeface = Typeface.createFromAsset(context.getAssets(), FontAdapter.FONT_FOLDER + "/" + fontFileName);
    }

    @Override
    public int getItemCount() {
        return startColors.size();
    }

    @Override
    public void onBindViewHolder(GradientViewHolder holder, int position) {
        holder.preview.setText(text);
        holder.preview.setTypeface(typeface);
        // For example, position 4 has a middle colour and yields three ints, while position 5 has
        // an empty middle and yields two. Passing null as the positions to LinearGradient spreads
        // the colours evenly.
        int[] colors = middleColors.get(position).equals("")
                ? new int[]{Color.parseColor(startColors.get(position)), Color.parseColor(endColors.get(position))}
                : new int[]{Color.parseColor(startColors.get(position)), Color.parseColor(middleColors.get(position)),
                Color.parseColor(endColors.get(position))};
        // The gradient runs from y 0 down to the text size in pixels. With CLAMP, anything past
        // that range takes the edge colour.
        holder.preview.getPaint().setShader(new LinearGradient(0, 0, 0, holder.preview.getTextSize(), colors, null, Shader.TileMode.CLAMP));
        holder.preview.setOnClickListener(new GradientClickListener(this, position));
        if (selectedIndex == position) {
            holder.background.setBackgroundResource(R.drawable.bg_selected);
        } else {
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GradientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_preview, parent, false));
    }
}
