/*
 * Native banner callback for Vehicle that binds a loaded ad through Vehicle.bindNativeBannerAd and
 * ignores every other event, including errors.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleNativeAdListener implements NativeAdListener {
    public final Vehicle vehicle;

    public VehicleNativeAdListener(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad instance Vehicle currently holds is bound, so callbacks for a replaced ad do
        // nothing.
        if (Vehicle.getNativeBannerAd(vehicle) != null && Vehicle.getNativeBannerAd(vehicle) == ad){
            Vehicle.bindNativeBannerAd(vehicle, Vehicle.getNativeBannerAd(vehicle));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
