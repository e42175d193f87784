/*
 * Native ad callback for MainActivity that passes a finished banner to MainActivity.showBannerAd
 * and ignores every other event, including load errors.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;

public class MainActivityNativeAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainActivityNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The banner is shown only if the loaded ad is the same instance MainActivity currently
        // holds, so callbacks from a replaced ad are dropped.
        if (MainActivity.getBannerAd(activity) != null && MainActivity.getBannerAd(activity) == ad){
            MainActivity.showBannerAd(activity, MainActivity.getBannerAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
