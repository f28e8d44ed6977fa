/*
 * Binds the banner container of a DisplayActivity and clears it: the constructor looks it up in
 * the given view and fails unless it is a LinearLayout, and unbind sets it to null.
 */
package com.fenlatra.nameart.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlatra.nameart.R;

public class DisplayActivity_ViewBinding implements Unbinder {
  public DisplayActivity target;

  public DisplayActivity_ViewBinding(DisplayActivity target, View source) {
    this.target = target;

    target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisplayActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookBannerView = null;
  }
}
