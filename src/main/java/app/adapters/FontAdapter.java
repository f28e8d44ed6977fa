/*
 * Lists each file in the fonts asset folder and previews the given text in it, using the gradient
 * list's row layout and holder. Each bind loads the typeface from the asset and hands it, with the
 * position, to the row's click listener. The row at selectedIndex gets the selected background.
 * The account preferences object is fetched once and held in a public field.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.AccountProvider;
import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the fonts in the assets, each previewed on the text. The chosen font file is stored, so
 * the gradient list previews in it too.
 */
public class FontAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {

    /**
     * GradientAdapter also uses this folder, joined with a font file name, to build its typeface.
     */
    public static final String FONT_FOLDER = "fonts";

    public final List<String> fonts = new ArrayList<>();
    public final DisplayActivity context;
    public final String text;
    public final AccountProvider preferences;
    /**
     * -1 marks no selection.
     */
    public int selectedIndex = -1;

    public FontAdapter(DisplayActivity context, String text) {
        this.context = context;
        this.text = text;
        this.preferences = AccountProvider.sharedClass(context);
        try {
            // If listing fails, the error is printed and the list stays empty, so the adapter
            // shows zero rows.
            fonts.addAll(Arrays.asList(context.getAssets().list(FONT_FOLDER)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(GradientAdapter.GradientViewHolder holder, int position) {
        // A new Typeface is created from the asset on every bind, even when the same position is
        // bound again.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), FONT_FOLDER + "/" + fonts.get(position));
        holder.preview.setText(text);
        holder.preview.setTypeface(typeface);
        holder.preview.setOnClickListener(new FontClickListener(this, position, typeface));
        if (selectedIndex == position) {
            holder.background.setBackgroundResource(R.drawable.bg_selected);
        } else {
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public GradientAdapter.GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GradientAdapter.GradientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_preview, parent, false));
    }
}
