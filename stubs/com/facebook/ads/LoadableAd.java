/*
 * Stand-in for the ad service's SDK (see README): the served SDK keeps its ad code in a DEX that
 * only a device loads, and there is no ad server here.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What banners and interstitials share: loadAd answers later on the main looper with a filled ad,
 * unless the ad was destroyed first.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    public final String placementId;
    public L listener;
    public boolean filled;
    public boolean destroyed;

    protected LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                filled = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        filled = false;
    }

    /** Builds itself: build() gives the config that loadAd takes. */
    public class LoadConfig {
        public L listener;

        public LoadConfig withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
