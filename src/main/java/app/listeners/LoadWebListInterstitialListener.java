/*
 * Interstitial ad callbacks for Load_Web_List that show the ad as soon as it finishes loading and
 * otherwise only log each lifecycle event under the activity's tag. The ad is fetched through
 * Load_Web_List.getInterstitialAd rather than taken from the callback argument, so it acts on
 * whatever instance the activity holds when the callback fires.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListInterstitialListener implements InterstitialAdListener {
    public final Load_Web_List activity;

    public LoadWebListInterstitialListener(Load_Web_List activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing here makes the ad appear the moment it is ready, with no check on what the user
        // is doing at that point.
        Log.d(Load_Web_List.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        Load_Web_List.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(Load_Web_List.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Load_Web_List.getTag(activity), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Ad dismissed callback
        Log.e(Load_Web_List.getTag(activity), "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(Load_Web_List.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e(Load_Web_List.getTag(activity), "Interstitial ad displayed.");
    }
}
