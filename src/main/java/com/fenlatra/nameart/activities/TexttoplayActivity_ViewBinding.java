/*
 * ButterKnife binding that sets TexttoplayActivity's banner container from the given view and
 * clears it again on unbind. Unbind may run once; a second call throws.
 */
package com.fenlatra.nameart.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlatra.nameart.R;

public class TexttoplayActivity_ViewBinding implements Unbinder {
    public TexttoplayActivity target;

    public TexttoplayActivity_ViewBinding(TexttoplayActivity target, View view) {
        this.target = target;
        // Required lookup: a missing banner_container or a view that is not a LinearLayout makes
        // binding fail.
        target.facebookBannerView = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TexttoplayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.facebookBannerView = null;
    }
}
