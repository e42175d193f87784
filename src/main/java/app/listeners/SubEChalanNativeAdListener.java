/*
 * Native banner callback for Sub_E_Chalan that binds a freshly loaded ad through
 * Sub_E_Chalan.bindNativeBannerAd and ignores errors, clicks, impressions and media events.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.Sub_E_Chalan;

public class SubEChalanNativeAdListener implements NativeAdListener {
    public final Sub_E_Chalan chalan;

    public SubEChalanNativeAdListener(Sub_E_Chalan chalan) {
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
        // Binding happens only when the loaded ad is the same instance the screen still holds, so
        // a callback for a replaced ad binds nothing.
        if (Sub_E_Chalan.getNativeBannerAd(chalan) != null && Sub_E_Chalan.getNativeBannerAd(chalan) == ad){
            Sub_E_Chalan.bindNativeBannerAd(chalan, Sub_E_Chalan.getNativeBannerAd(chalan));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
