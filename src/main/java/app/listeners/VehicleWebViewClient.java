/*
 * Links page loading in the Vehicle WebView to a progress dialog and the swipe-refresh spinner.
 * The dialog shows at each page start and is dismissed on finish, where the spinner also stops,
 * and load errors show as a short toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

public class VehicleWebViewClient extends WebViewClient {
    public final Vehicle vehicle;
    public final ProgressDialog dialog;

    public VehicleWebViewClient(Vehicle vehicle, ProgressDialog dialog) {
        this.vehicle = vehicle;
        this.dialog = dialog;
    }

    public void onPageFinished(WebView view, String url) {
        this.dialog.dismiss();
        Vehicle.getWebView(vehicle).getUrl();
        // Clearing the refreshing flag ends the spinner that a swipe started.
        Vehicle.getSwipeRefreshLayout(vehicle).setRefreshing(false);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.dialog.show();
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.vehicle, description, Toast.LENGTH_SHORT).show();
    }
}
