/*
 * Binds MyCreationActivity's grid, empty-state text and banner container, and makes the back
 * button finish the activity. unbind clears these fields and the listener, and throws if it is
 * called twice.
 */
package com.fenlatra.nameart.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlatra.nameart.R;

public class MyCreationActivity_ViewBinding implements Unbinder {
    public MyCreationActivity target;

    public View backView;

    public MyCreationActivity_ViewBinding(final MyCreationActivity target, View source) {
        this.target = target;

        View view;
        target.saveImageList = Utils.findRequiredViewAsType(source, R.id.rvCreation, "field 'saveImageList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'backToHome' and method 'onClickBack'");
        // castView throws unless the back view is an ImageView, so a layout that changes its type
        // fails at bind time.
        ImageView backToHome = Utils.castView(view, R.id.ivBack, "field 'backToHome'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back only finishes this activity and returns to whatever started it, with no
                // interstitial.
                target.finish();
            }
        });
        target.noCreationFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecord, "field 'noCreationFound'", TextView.class);
        target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCreationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.saveImageList = null;
        target.noCreationFound = null;
        target.facebookBannerView = null;

        // After unbind the back view keeps no listener, and so no reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
