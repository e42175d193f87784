/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad's options (choices) button. */
public class AdOptionsView extends LinearLayout {
    public final NativeBannerAd ad;

    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout adLayout) {
        super(context);
        this.ad = ad;
    }
}
