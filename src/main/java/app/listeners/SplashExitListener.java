/*
 * Dialog button handler that finishes the Splash activity whichever button it is attached to,
 * since the which argument is never checked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.torvilix.rtovehicledetail.echallan.activity.Splash;

public class SplashExitListener implements DialogInterface.OnClickListener {

    public final Splash splash;

    public SplashExitListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        splash.finish();
    }
}
