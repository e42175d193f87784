/*
 * Runs on the UI thread through VehicleUiTask: it shows the Vehicle interstitial if it has loaded,
 * then asks Vehicle to load another one on both branches.
 */
package app.listeners;

import android.util.Log;

import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleInterstitialTask implements Runnable {
    public final VehicleUiTask task;

    public VehicleInterstitialTask(VehicleUiTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (Vehicle.getInterstitialAd(task.vehicle).isAdLoaded()) {
            Vehicle.getInterstitialAd(task.vehicle).show();
        } else {
            Log.d("TAG", " Interstitial not loaded");
        }
        task.vehicle.loadInterstitialAd();
    }
}
