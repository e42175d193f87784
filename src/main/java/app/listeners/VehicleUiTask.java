/*
 * Posts VehicleInterstitialTask to Vehicle's UI thread through runOnUiThread, so the ad check runs
 * there whatever thread calls this.
 */
package app.listeners;

import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleUiTask implements Runnable{
    public final Vehicle vehicle;

    public VehicleUiTask(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void run() {
        vehicle.runOnUiThread(new VehicleInterstitialTask(this));
    }
}
