/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

import android.content.Context;

/** Loaded from its fill until show() or destroy(). */
public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean isAdLoaded() {
        return filled;
    }

    public boolean show() {
        if (!filled) {
            return false;
        }
        filled = false;
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
