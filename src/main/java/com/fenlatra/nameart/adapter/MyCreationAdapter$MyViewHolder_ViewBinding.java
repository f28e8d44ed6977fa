/*
 * ButterKnife binding for a MyCreationAdapter row. The constructor fills the holder's thumbnail
 * ImageView from the row view, and unbind nulls it and drops the target, so a second unbind
 * throws.
 */
package com.fenlatra.nameart.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlatra.nameart.R;

public class MyCreationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MyCreationAdapter.MyViewHolder target;

    public MyCreationAdapter$MyViewHolder_ViewBinding(MyCreationAdapter.MyViewHolder target, View view) {
        this.target = target;
        // Fails at bind time if the row layout has no ImageView with id ivThumb.
        target.imageView = Utils.findRequiredViewAsType(view, R.id.ivThumb, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCreationAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
    }
}
