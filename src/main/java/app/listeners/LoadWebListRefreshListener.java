/*
 * Swipe-to-refresh handler that reloads the Load_Web_List WebView;
 * LoadWebListWebViewClient.onPageFinished stops the spinner later, not this method.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Load_Web_List activity;

    public LoadWebListRefreshListener(Load_Web_List activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        Load_Web_List.getWebView(activity).reload();
    }
}
