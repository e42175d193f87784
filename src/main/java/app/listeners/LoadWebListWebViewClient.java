/*
 * Ties page loading in the Load_Web_List WebView to a progress dialog and the swipe-refresh
 * spinner. The dialog shows when each page starts and is dismissed on finish, where the spinner
 * also stops, and load errors appear as a short toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListWebViewClient extends WebViewClient {
    public final Load_Web_List activity;
    public final ProgressDialog dialog;

    public LoadWebListWebViewClient(Load_Web_List activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onPageFinished(WebView view, String url) {
        this.dialog.dismiss();
        Load_Web_List.getWebView(this.activity).getUrl();
        // Clearing the refreshing flag here ends the spinner that a swipe started.
        Load_Web_List.getSwipeRefresh(this.activity).setRefreshing(false);
    }
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.dialog.show();
    }
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }
}
