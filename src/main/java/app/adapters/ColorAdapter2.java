/*
 * Supplies a RecyclerView of color swatches from a fixed table of hex strings, one row per entry.
 * onCreateViewHolder inflates each row and wraps it in a ColorViewHolder. onBindViewHolder paints
 * the swatch, attaches a PaletteClickListener holding this adapter and the row's position, and
 * draws the selection frame when the row matches selectedPosition. selectedPosition is public, so
 * code outside the adapter can change it, but frames only change when rows are bound again.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.R;

// A recycler view adapter class for color 'chips'.
public class ColorAdapter2 extends RecyclerView.Adapter {

    /**
     * Strings in the "#rrggbb" form that Color.parseColor accepts; array order is display order,
     * and each index is the adapter position of its row.
     */
    public final String[] colors;
    /**
     * -1 matches no position, so no row is framed until a valid index is set; any value outside 0
     * to colors.length - 1 behaves the same way.
     */
    public int selectedPosition = -1;

    /**
     * Fills colors with a new array on each construction; the field is final, so the table is
     * never replaced afterwards.
     */
    public ColorAdapter2(Context context, String stockCategory){
        colors = new String[] {
                "#0048ba",
                "#84de02",
                "#c46210",
                "#efdecd",
                "#64609A",
                "#cd9575",
                "#fdd9b5",
                "#5fbed7",
                "#78dbe2",
                "#87a96b",
                "#ffa474",
                "#c39953",
                "#fefefa",
                "#ffd12a",
                "#fae7b5",
                "#2e5894",
                "#9f8170",
                "#9c2542",
                "#e88e5a",
                "#fd7c6e",
                "#bf4f51",
                "#54626f",
                "#bfafb2",
                "#a57164",
                "#ace5ee",
                "#1f75fe",
                "#a2a2d0",
                "#0d98ba",
                "#5dadec",
                "#7366bd",
                "#4f86f7",
                "#de5d83",
                "#dde26a",
                "#cb4154",
                "#ffaa1d",
                "#b4674d",
                "#af6e4d",
                "#ffd3f8",
                "#a17a74",
                "#ff7f49",
                "#ea7e5d",
                "#b0b7c6",
                "#1cd3a2",
                "#6ada8e",
                "#c95a49",
                "#dd4492",
                "#1dacd6",
                "#6d9bc3",
                "#da2647",
                "#bc5d58",
                "#bd8260",
                "#cd607e",
                "#933709",
                "#fefefe",
                "#dd9475",
                "#ad6f69",
                "#9aceeb",
                "#2e2d88",
                "#ffbcd9",
                "#f5f5f5",
                "#58427c",
                "#ffff31",
                "#fddb6d",
                "#4a646c",
                "#2b6cc4",
                "#2243b6",
                "#efcdb8",
                "#c53151",
                "#9b7653",
                "#1b1b1b",
                "#6e5160",
                "#ceff1d",
                "#14A989",
                "#44d7a8",
                "#71bc78",
                "#ff5470",
                "#6dae81",
                "#a6e7ff",
                "#e936a7",
                "#c364c5",
                "#ffdf46",
                "#b05c52",
                "#ab92b3",
                "#e7c697",
                "#85754e",
                "#fcd975",
                "#676767",
                "#a8e4a0",
                "#6f2da8",
                "#95918c",
                "#1cac78",
                "#1164b4",
                "#a7f432",
                "#6eaea1",
                "#f0e891",
                "#ff7a00",
                "#ff1dce",
                "#319177",
                "#b2ec5d",
                "#5d76cb",
                "#469A84",
                "#D05340",
                "#ca3767",
                "#da614e",
                "#3bb08f",
                "#e8f48c",
                "#436CB9",
                "#fefe22",
                "#fcb4d5",
                "#253529",
                "#ffff38",
                "#fdff00",
                "#fff44f",
                "#1a1110",
                "#db91ef",
                "#ae98aa",
                "#b2f302",
                "#ffe4cd",
                "#ffbd88",
                "#f664af",
                "#aaf0d1",
                "#cd4a4c",
                "#edd19c",
                "#469496",
                "#979aaa",
                "#f37a48",
                "#ff8243",
                "#c8385a",
                "#ef98aa",
                "#fdbcb4",
                "#0a7e8c",
                "#9c7c38",
                "#1a4876",
                "#702670",
                "#bbb477",
                "#3AA8C1",
                "#30ba8f",
                "#c54b8c",
                "#828e84",
                "#ad4379",
                "#d65282",
                "#1974d2",
                "#ffa343",
                "#214fc6",
                "#4f42b5",
                "#48bf91",
                "#fd5240",
                "#bab86c",
                "#353839",
                "#ff7538",
                "#ff2b2b",
                "#fa5b3d",
                "#f8d568",
                "#e6a8d7",
                "#7b4259",
                "#414a4c",
                "#ff6e4a",
                "#1ca9c9",
                "#ffcfab",
                "#b768a2",
                "#ABAD48",
                "#c5d0e6",
                "#8ba8b7",
                "#fddde6",
                "#45a27d",
                "#158078",
                "#fc74fd",
                "#B07080",
                "#f78fa7",
                "#391285",
                "#8e4585",
                "#5946b2",
                "#5da493",
                "#ff85cf",
                "#7442c8",
                "#9d81ba",
                "#fe4eda",
                "#9c51b6",
                "#a6a6a6",
                "#ff496c",
                "#d68a59",
                "#714b23",
                "#ff48d0",
                "#e3256b",
                "#8d4e85",
                "#ff5349",
                "#fd3a4a",
                "#c0448f",
                "#1fcecb",
                "#ff5050",
                "#9e5e6f",
                "#f03865",
                "#BD559C",
                "#7851a9",
                "#AA4069",
                "#da2c43",
                "#ff9baa",
                "#f1444a",
                "#2D5DA1",
                "#ff4681",
                "#fc2847",
                "#76ff7a",
                "#9fe2bf",
                "#4bc7cf",
                "#a5694f",
                "#8a795d",
                "#778ba5",
                "#ffcff1",
                "#45cea2",
                "#8fd400",
                "#d98695",
                "#5fa778",
                "#fb7efd",
                "#cdc5c2",
                "#ff3855",
                "#ffdb00",
                "#80daeb",
                "#299617",
                "#ff6d3a",
                "#738276",
                "#832A0D",
                "#cec8ef",
                "#757575",
                "#87ff2a",
                "#eceabe",
                "#0081ab",
                "#5f8a8b",
                "#fc5a8d",
                "#914e75",
                "#ff404c",
                "#ffcf48",
                "#f2f27a",
                "#fd5e53",
                "#f1cc79",
                "#a83731",
                "#fb4d46",
                "#18a7b5",
                "#ebc7df",
                "#fc89ac",
                "#B56917",
                "#dbd7d2",
                "#17806d",
                "#ff878d",
                "#deaa88",
                "#77dde7",
                "#3bbcd0",
                "#8a496b",
                "#324ab2",
                "#926eae",
                "#f75394",
                "#ffa089",
                "#8f509d",
                "#FFFFFF",
                "#a2add0",
                "#ff43a4",
                "#fc6c85",
                "#ff007c",
                "#a0e6ff",
                "#56887d",
                "#cda4de",
                "#fce883",
                "#c5e384",
                "#ffb653",
                "#fff700"
        };
    }

    /**
     * Caches the two views of a row so binding does not search the layout again: colorImage shows
     * the color and rowBackground carries the selection frame.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder{
        public ImageView colorImage;
        public ConstraintLayout rowBackground;

        public ColorViewHolder(View itemView){
            super(itemView);
            // findViewById returns null if the inflated layout lacks this id; the bind would then
            // throw, and that exception is caught and printed there.
            colorImage = itemView.findViewById(R.id.color_img_row);
            rowBackground = itemView.findViewById(R.id.row_bg);
        }
    }

    @Override
    public int getItemCount() {
        // One row per table entry, so the count is fixed once the constructor has run.
        return colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder in this class creates only ColorViewHolder
        // instances.
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        try{
            // Clears any image left from a recycled row so the background color is what shows.
            colorHolder.colorImage.setImageDrawable(null);
            // Color.parseColor throws IllegalArgumentException on a malformed string; the catch
            // below prints it and leaves the row partly bound.
            colorHolder.colorImage.setBackgroundColor(Color.parseColor(colors[position]));

            // A fresh listener on each bind means a recycled view always carries the position it
            // now shows rather than the one it was created for.
            colorHolder.colorImage.setOnClickListener(new PaletteClickListener(this, position));

            // check if this color is the one selected
            if (selectedPosition == position){
                // Both branches set the background because a recycled view may still carry the
                // selected frame from an earlier position.
                colorHolder.rowBackground.setBackgroundResource(R.drawable.bg_selected);
            }else colorHolder.rowBackground.setBackgroundColor(Color.TRANSPARENT);

        }catch (Exception e){
            // Any failure during binding is only logged; the row keeps whatever was set before the
            // throw.
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_adapter, parent, false);
        return new ColorViewHolder(itemView);
    }

}
