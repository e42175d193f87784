/*
 * Runnable that leaves the splash screen: it starts MainActivity, then finishes Splash so that
 * Back from MainActivity does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;
import com.torvilix.rtovehicledetail.echallan.activity.Splash;

public class SplashNavigateTask implements Runnable {
    public final Splash splash;

    public SplashNavigateTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
