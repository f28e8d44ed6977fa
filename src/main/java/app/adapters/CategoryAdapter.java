/*
 * Shows each file in one asset folder as a decoded bitmap, using the colour list's row layout and
 * view holder. The row at selectedPosition gets the selected background and every other row a
 * transparent one. Each row gets a click listener built from this adapter and its position, so the
 * listener can reach both the file name and the selection.
 */
package app.adapters;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.R;
import com.fenlatra.nameart.activities.DisplayActivity;

import app.views.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the sticker images of one asset folder. A tap adds the image as a sticker, or swaps the
 * image of the sticker being edited.
 */
public class CategoryAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * The sticker being edited, shared by every category list; null before the first sticker.
     */
    public static StickerView stickerView;

    public final DisplayActivity context;
    public final String folder;
    public final List<String> assetNames;
    /**
     * -1 means no row is selected, since no position can equal it.
     */
    public int selectedPosition = -1;

    public CategoryAdapter(DisplayActivity context, String folder) throws IOException {
        this.context = context;
        this.folder = folder;
        // The folder is listed once, at construction; an IO failure here is thrown to the caller,
        // while the font list catches its own.
        this.assetNames = Arrays.asList(context.getAssets().list(folder));
    }

    @Override
    public int getItemCount() {
        return assetNames.size();
    }

    @Override
    public void onBindViewHolder(ColorAdapter.ColorViewHolder holder, int position) {
        // The file is decoded again on every bind. The try-with-resources closes the stream even
        // if decoding fails. If the file cannot be opened, the recycled image keeps whatever
        // bitmap it showed before.
        try (InputStream stream = context.getAssets().open(folder + "/" + assetNames.get(position))) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.image.setOnClickListener(new AssetImageClickListener(this, position));
        // Both branches set the background, because a recycled row may still carry the selected
        // background from another position.
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.bg_selected);
        } else {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public ColorAdapter.ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorAdapter.ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_adapter, parent, false));
    }
}
