// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves.
// No ad is fetched or shown for real; only the members that the app calls are here.
package com.facebook.ads;

/** What buildLoadAdConfig() hands out: it carries the listener that a load reports to. */
public final class AdLoadConfig<L extends AdListener> {

    L listener;

    AdLoadConfig() {
    }

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
