/*
 * Native ad callback for Load_Web_List that hands a finished banner to Load_Web_List.showBannerAd
 * and ignores all other events, including errors.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListNativeAdListener implements NativeAdListener {
    public final Load_Web_List activity;

    public LoadWebListNativeAdListener(Load_Web_List activity) {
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
        // Only the ad instance the activity currently holds is shown, so a late callback for a
        // replaced ad does nothing.
        if (Load_Web_List.getBannerAd(activity) != null && Load_Web_List.getBannerAd(activity) == ad){
            Load_Web_List.showBannerAd(activity, Load_Web_List.getBannerAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
