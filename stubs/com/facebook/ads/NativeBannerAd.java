/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends LoadableAd<NativeAdListener> {
    public String advertiserName;
    public String adSocialContext;
    public String sponsoredTranslation = "Sponsored";
    public String adCallToAction;

    /** The views given to registerViewForInteraction, until unregisterView. */
    public View registeredView;
    public MediaView registeredIconView;
    public List<View> clickableViews;

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
        advertiserName = placementId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public boolean hasCallToAction() {
        return adCallToAction != null;
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        this.registeredView = view;
        this.registeredIconView = iconView;
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        registeredView = null;
        registeredIconView = null;
        clickableViews = null;
    }
}
