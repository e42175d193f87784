package app.listeners;

import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;

public class LoadWebListUiTask  implements Runnable {

    public final Load_Web_List list;

    public LoadWebListUiTask(Load_Web_List list) {
        this.list = list;
    }

    @Override
    public void run() {
        // The ad calls are posted to the UI thread, since this task may run on another thread.
        list.runOnUiThread(new LoadWebListInterstitialTask(this));
    }
}
