/*
 * Native ad callback for the E_Chalan screen: when a load finishes, it asks E_Chalan to show the
 * banner, but only if the loaded ad is the one E_Chalan currently holds.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.E_Chalan;

public class EChalanAdListener implements NativeAdListener {
    public final E_Chalan chalan;

    public EChalanAdListener(E_Chalan chalan) {
        this.chalan = chalan;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks from an ad instance that the screen no longer
        // holds.
        if (E_Chalan.getBannerAd(chalan) != null && E_Chalan.getBannerAd(chalan) == ad){
            E_Chalan.showBannerAd(chalan, E_Chalan.getBannerAd(chalan));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
