/*
 * Interstitial ad callbacks for the Vehicle screen: the ad is shown as soon as it loads, and each
 * other event is only logged under Vehicle's tag. The ad is fetched through
 * Vehicle.getInterstitialAd rather than taken from the callback argument, so it acts on the
 * instance the activity currently holds.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleInterstitialListener implements InterstitialAdListener {
    public final Vehicle vehicle;

    public VehicleInterstitialListener(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown without any readiness or screen check, so it appears whenever loading
        // completes.
        Log.d(Vehicle.getTag(vehicle), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        Vehicle.getInterstitialAd(vehicle).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(Vehicle.getTag(vehicle), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Vehicle.getTag(vehicle), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Ad dismissed callback
        Log.e(Vehicle.getTag(vehicle), "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(Vehicle.getTag(vehicle), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e(Vehicle.getTag(vehicle), "Interstitial ad displayed.");
    }
}
