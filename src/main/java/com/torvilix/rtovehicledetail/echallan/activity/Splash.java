/*
 * Checks for an active network at startup. When connected, it posts SplashNavigateTask to run
 * after 3 seconds; otherwise it shows a dialog whose only button, Close, is handled by
 * SplashExitListener.
 */
package com.torvilix.rtovehicledetail.echallan.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashExitListener;
import app.listeners.SplashNavigateTask;

import com.facebook.ads.AudienceNetworkAds;
import com.torvilix.rtovehicledetail.echallan.R;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which counts as not connected, and so does a network that
        // exists but is not connected.
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {

            // The no-argument Handler binds to the looper of the thread running onCreate, which is
            // the main thread, so the task runs there 3000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new SplashNavigateTask(this),3000);

        } else {
            // No navigation task is posted in this branch; the Close button's listener is the only
            // action offered.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Closing the App")
                    .setMessage("No Internet Connection,check your settings")
                    .setPositiveButton("Close", new SplashExitListener(this))
                    .show();

        }
    }

}
