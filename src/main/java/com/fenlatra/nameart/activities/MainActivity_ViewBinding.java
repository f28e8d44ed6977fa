/*
 * Binds MainActivity's two ad containers and wires its four menu buttons, and unbind undoes both.
 * Each button handler records the chosen menu entry in the activity's selectedItem and calls
 * showInterstitial, so what happens next is decided from that field. The constructor needs an
 * inflated layout that holds every id used here. unbind may run only once.
 */
package com.fenlatra.nameart.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.fenlatra.nameart.R;

import app.listeners.HomeActivity;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where the null check uses it to refuse a second call.
     */
    public MainActivity target;

    /**
     * These four views are kept so that unbind can remove their click listeners.
     */
    public View createView;

    public View creationView;

    public View shareView;

    public View rateView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.facebookBannerView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'facebookBannerView'", LinearLayout.class);
        target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_create, "method 'onClickCreate'");
        createView = view;
        // The debouncing listener drops rapid repeat taps. acquireClickLock gates each tap, and
        // selectedItem must be set before showInterstitial runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.acquireClickLock()) {
                    target.selectedItem = HomeActivity.MenuItem.CREATENAMEART;
                    target.showInterstitial();
                }
            }
        });
        // The create button's pattern, but this one records MY_CREATION.
        view = Utils.findRequiredView(source, R.id.iv_my_creation, "method 'onClickCreation'");
        creationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.acquireClickLock()) {
                    target.selectedItem = HomeActivity.MenuItem.MY_CREATION;
                    target.showInterstitial();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onClickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.acquireClickLock()) {
                    target.selectedItem = HomeActivity.MenuItem.SHAREAPP;
                    target.showInterstitial();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rate, "method 'onClickRate'");
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.acquireClickLock()) {
                    target.selectedItem = HomeActivity.MenuItem.RATE;
                    target.showInterstitial();
                }
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws rather than clearing an activity that is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facebookBannerView = null;
        target.nativeAdLayout = null;

        // Removing the listeners drops the views' references to the handlers, which capture the
        // activity.
        createView.setOnClickListener(null);
        createView = null;
        creationView.setOnClickListener(null);
        creationView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        rateView.setOnClickListener(null);
        rateView = null;
    }
}
