/*
 * Backs a RecyclerView of swatches whose content depends on the type string given at construction.
 * In "bg" mode the adapter position maps straight into colors, so the first 20 rows load asset
 * images through Glide and the rest paint a parsed color. In any other mode the position is
 * shifted by 20, so every row is a color. ColorClickListener, attached to each bound row, writes
 * selectedIndex and calls notifyDataSetChanged; the rebind then draws the bg_selected highlight on
 * the row whose position matches. The listener uses the same index mapping, so the swatch shown
 * and the value applied stay in step.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlatra.nameart.R;

/**
 * Grid of selectable swatches; in "bg" mode the first 20 items are asset images, otherwise they
 * are left out and item i is the color string colors[i + 20].
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    // the first 20 entries are background images in the assets, the rest are colors
    public final String[] colors = {"bg_11.webp","bg_12.webp","bg_13.webp","bg_14.webp","bg_15.webp","bg_16.webp","bg_17.webp"
            ,"bg_18.webp","bg_19.webp","bg_20.webp","bg_1.webp","bg_2.webp","bg_3.webp","bg_4.webp","bg_5.webp","bg_6.webp","bg_7.webp"
            ,"bg_8.webp","bg_9.webp","bg_10.webp","#0048ba","#84de02","#c46210","#efdecd","#64609A","#cd9575","#fdd9b5","#5fbed7" ,"#78dbe2"
            ,"#87a96b","#ffa474","#c39953","#fefefa","#ffd12a","#fae7b5","#2e5894","#9f8170","#9c2542","#e88e5a","#fd7c6e" ,"#bf4f51","#54626f"
            ,"#bfafb2","#a57164","#ace5ee","#1f75fe","#a2a2d0","#0d98ba","#5dadec","#7366bd","#4f86f7" ,"#de5d83","#dde26a","#cb4154","#ffaa1d"
            ,"#b4674d","#af6e4d","#ffd3f8","#a17a74","#ff7f49","#ea7e5d","#b0b7c6" ,"#1cd3a2","#6ada8e","#c95a49","#dd4492","#1dacd6","#6d9bc3"
            ,"#da2647","#bc5d58","#bd8260","#cd607e","#933709" ,"#fefefe","#dd9475","#ad6f69","#9aceeb","#2e2d88","#ffbcd9","#f5f5f5","#58427c"
            ,"#ffff31","#fddb6d","#4a646c","#2b6cc4","#2243b6" ,"#efcdb8","#c53151","#9b7653","#1b1b1b","#6e5160","#ceff1d","#14A989","#44d7a8"
            ,"#71bc78","#ff5470","#6dae81","#a6e7ff","#e936a7" ,"#c364c5","#ffdf46","#b05c52","#ab92b3","#e7c697","#85754e","#fcd975","#676767"
            ,"#a8e4a0","#6f2da8","#95918c","#1cac78","#1164b4" ,"#a7f432","#6eaea1","#f0e891","#ff7a00","#ff1dce","#319177","#b2ec5d","#5d76cb"
            ,"#469A84","#D05340","#ca3767","#da614e","#3bb08f" ,"#e8f48c","#436CB9","#fefe22","#fcb4d5","#253529","#ffff38","#fdff00","#fff44f"
            ,"#1a1110","#db91ef","#ae98aa","#b2f302","#ffe4cd" ,"#ffbd88","#f664af","#aaf0d1","#cd4a4c","#edd19c","#469496","#979aaa","#f37a48"
            ,"#ff8243","#c8385a","#ef98aa","#fdbcb4","#0a7e8c" ,"#9c7c38","#1a4876","#702670","#bbb477","#3AA8C1","#30ba8f","#c54b8c","#828e84"
            ,"#ad4379","#d65282","#1974d2","#ffa343","#214fc6" ,"#4f42b5","#48bf91","#fd5240","#bab86c","#353839","#ff7538","#ff2b2b","#fa5b3d"
            ,"#f8d568","#e6a8d7","#7b4259","#414a4c","#ff6e4a" ,"#1ca9c9","#ffcfab","#b768a2","#ABAD48","#c5d0e6","#8ba8b7","#fddde6","#45a27d"
            ,"#158078","#fc74fd","#B07080" ,"#f78fa7","#391285","#8e4585","#5946b2","#5da493","#ff85cf","#7442c8","#9d81ba","#fe4eda","#9c51b6"
            ,"#a6a6a6","#ff496c","#d68a59","#714b23","#ff48d0" ,"#e3256b","#8d4e85","#ff5349","#fd3a4a","#c0448f","#1fcecb","#ff5050","#9e5e6f"
            ,"#f03865","#BD559C","#7851a9","#AA4069" ,"#da2c43","#ff9baa","#f1444a","#2D5DA1","#ff4681","#fc2847","#76ff7a","#9fe2bf","#4bc7cf"
            ,"#a5694f","#8a795d","#778ba5","#ffcff1" ,"#45cea2","#8fd400","#d98695","#5fa778","#fb7efd","#cdc5c2","#ff3855","#ffdb00","#80daeb"
            ,"#299617","#ff6d3a","#738276","#832A0D" ,"#cec8ef","#757575","#87ff2a","#eceabe","#0081ab","#5f8a8b","#fc5a8d","#914e75","#ff404c"
            ,"#ffcf48","#f2f27a","#fd5e53","#f1cc79" ,"#a83731","#fb4d46","#18a7b5","#ebc7df","#fc89ac","#B56917","#dbd7d2","#17806d","#ff878d"
            ,"#deaa88","#77dde7","#3bbcd0","#8a496b" ,"#324ab2","#926eae","#f75394","#ffa089","#8f509d","#FFFFFF","#a2add0","#ff43a4","#fc6c85"
            ,"#ff007c","#a0e6ff","#56887d","#cda4de" ,"#fce883","#c5e384","#ffb653","#fff700"
    };
    /**
     * Context handed to Glide when asset images load; ColorClickListener also reads it for its own
     * Glide request.
     */
    public Context context;
    /**
     * Mode key compared against "bg" by getItemCount, onBindViewHolder and ColorClickListener; it
     * must not be null, since equals is called on it.
     */
    public String type;

    /**
     * Holds the two views a bind touches: the swatch image, and the container that carries the
     * selection highlight.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView image;

        public ColorViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.color_img_row);
            container = view.findViewById(R.id.row_bg);
        }
    }

    public ColorAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Position of the selected row, written by ColorClickListener; -1 matches no adapter position,
     * so no row starts highlighted.
     */
    public int selectedIndex = -1;

    @Override
    public int getItemCount() {
        // The 20 image names are counted only in "bg" mode; with colors.length N, any other mode
        // shows N - 20 rows, positions 0 to N - 21, each reading colors[position + 20].
        return type.equals("bg") ? colors.length : colors.length - 20;
    }
    @Override
    public void onBindViewHolder(ColorViewHolder viewHolder, int position) {
        // Exceptions anywhere in the bind, for instance IllegalArgumentException from
        // Color.parseColor, fall to the outer catch and are only printed, so the row may stay
        // partly bound.
        try {
        // Outside "bg" mode the 20 image names are skipped, so every row is a color.
        if (!type.equals("bg")){
            viewHolder.image.setImageDrawable(null);
            // Clearing the drawable first keeps an image left by Glide in a recycled holder from
            // covering the color. Example: position 3 reads colors[23], "#efdecd".
            viewHolder.image.setBackgroundColor(Color.parseColor(colors[position + 20]));
    }else {
            if (position<20){
                try {
                    Glide.with(context).load(Uri.parse("file:///android_asset/"+colors[position])).into(viewHolder.image);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                viewHolder.image.setImageDrawable(null);
                // Here the position is used unshifted, so position 20 shows colors[20], "#0048ba".
                viewHolder.image.setBackgroundColor(Color.parseColor(colors[position]));

            }
        }
            // A fresh listener per bind captures this row's position, so a recycled holder never
            // keeps the position of the item it showed before.
            viewHolder.image.setOnClickListener(new ColorClickListener(this, position));
            if (selectedIndex == position) {
                viewHolder.container.setBackgroundResource(R.drawable.bg_selected);
            } else {
                // Removes a highlight left from earlier binds.
                viewHolder.container.setBackgroundColor(Color.TRANSPARENT);
            }
    } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates row_color_adapter with attachToRoot false, because the RecyclerView adds the
        // row view itself.
        return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_adapter, viewGroup, false));
    }

}
