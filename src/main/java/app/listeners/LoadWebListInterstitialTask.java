/*
 * Runs on the UI thread through LoadWebListUiTask: it shows the Load_Web_List interstitial if it
 * has loaded, then asks the activity to load a fresh one in either case.
 */
package app.listeners;

import android.util.Log;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListInterstitialTask implements Runnable {
    public final LoadWebListUiTask task;

    public LoadWebListInterstitialTask(LoadWebListUiTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (Load_Web_List.getInterstitialAd(task.activity).isAdLoaded()) {
            Load_Web_List.getInterstitialAd(task.activity).show();
        } else {
            Log.d("TAG", " Interstitial not loaded");
        }
        task.activity.loadInterstitialAd();
    }
}
