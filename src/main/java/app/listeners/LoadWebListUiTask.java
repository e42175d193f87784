/*
 * Moves the interstitial check onto Load_Web_List's UI thread by posting
 * LoadWebListInterstitialTask through runOnUiThread, whatever thread runs this.
 */
package app.listeners;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListUiTask  implements Runnable {

    public final Load_Web_List activity;

    public LoadWebListUiTask(Load_Web_List activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new LoadWebListInterstitialTask(this));
    }
}
