/*
 * Shows one thumbnail per image path, loaded with Glide into rows inflated from
 * adapter_mycreation. Each bind attaches a CreationSaveClickListener carrying this adapter and the
 * row position.
 */
package com.fenlatra.nameart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CreationSaveClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlatra.nameart.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts false; set while a tap's 1.5 s cooldown runs (CreationSaveClickListener,
     * CooldownResetTask).
     */
    public boolean clicked = false;
    public Context context;
    /**
     * Held by reference, not copied. It must be non-null before the RecyclerView asks for the
     * count, and changes made through another reference show only after a notify call.
     */
    public ArrayList<String> imagePaths;

    public MyCreationAdapter(Context ctx, ArrayList<String> paths) {
        context = ctx;
        imagePaths = paths;
    }

    /**
     * Replaces the listed paths and redraws the grid.
     */
    public void setData(ArrayList<String> paths) {
        imagePaths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Loads the image at this path into the thumbnail as a Drawable, with a centre crop.
        Glide.with(context).asDrawable().load(imagePaths.get(position)).centerCrop().into(holder.imageView);
        // The position is fixed when the row is bound; setData's notifyDataSetChanged rebinds
        // rows, so listeners get current positions.
        holder.imageView.setOnClickListener(new CreationSaveClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the layout's params apply.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_mycreation, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumb) public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills imageView here, through the binding class for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
