/*
 * Swipe-to-refresh handler that reloads the Vehicle WebView; VehicleWebViewClient.onPageFinished
 * later clears the spinner.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Vehicle vehicle;

    public VehicleRefreshListener(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void onRefresh() {
        Vehicle.getWebView(vehicle).reload();
    }
}
