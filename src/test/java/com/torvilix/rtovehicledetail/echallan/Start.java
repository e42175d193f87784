/*
 * Prints, instead of asserting, what the screen after the splash shows: the banner's state and
 * each visible button.
 */
package com.torvilix.rtovehicledetail.echallan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start, not a test (see README): Robolectric, the host, creates the manifest's application,
 * starts the launcher activity, lets the splash's 3 seconds pass, starts the screen it asks for and
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest's launch intent, so its class is loaded by
        // name rather than named in code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The next screen is built with the splash's own intent so any extras carry over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // The banner container is checked first and not walked, so its own buttons are never
        // printed; it shows the ad title when it holds a unit.
        if (view.getId() == R.id.native_banner_ad_container) {
            boolean shown = ((ViewGroup) view).getChildCount() > 0;
            System.out.println("Banner ad: " + (shown ? "shown, " + ((TextView) view.findViewById(R.id.native_ad_title)).getText() : "none"));
        } else if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            // A button prints only when visible; other view groups are walked depth-first in child
            // order, and remaining views print nothing.
            System.out.println("Button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
