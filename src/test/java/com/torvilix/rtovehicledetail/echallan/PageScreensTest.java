/*
 * Covers the challan page and the vehicle page, which share one pattern: a WebView whose client
 * shows a progress dialog while a page loads, a pull-to-refresh that reloads and stops spinning on
 * finish, error text shown as a toast, and interstitials shown by a task and logged at each event.
 * checkPageEvents drives the same client callbacks on both screens, and the last test checks that
 * destroying either screen ends the thread of its timed task.
 */
package com.torvilix.rtovehicledetail.echallan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.LoadWebListUiTask;
import app.listeners.LoadWebListWebViewClient;
import app.listeners.VehicleUiTask;
import app.listeners.VehicleWebViewClient;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;
import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The two page screens' WebView, dialog, refresh and interstitials. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {

    static Load_Web_List challanPage() {
        // Opens the page for state 2, city 6, through the same extras the city grid sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Load_Web_List.class)
                .putExtra("pos", 2).putExtra("posi", 6);
        return AppFlowTest.open(Load_Web_List.class, intent);
    }

    /**
     * Gathers only the messages logged under one tag, in the order they were logged.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Page start shows the dialog, finish closes it and stops the spinner; refresh reloads. */
    static void checkPageEvents(WebView webView, SwipeRefreshLayout swipe, ProgressDialog dialog) throws Exception {
        assertTrue(dialog.isShowing());
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its refresh listener, so the private field
        // is read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // Dismissing first shows that onPageStarted itself brings the dialog back.
        dialog.dismiss();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
        assertTrue(dialog.isShowing());
        // Finishing a page both ends the refresh spinner set above and closes the dialog.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        assertFalse(swipe.isRefreshing());
        assertFalse(dialog.isShowing());
        // The error's description, not its code, is what the toast shows.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", webView.getUrl());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void challanPageLoadsItsUrlWithDialogRefreshAndErrors() throws Exception {
        Load_Web_List page = challanPage();
        assertEquals("https://apechallan.org/", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        // The client is read back from the WebView so that its own dialog is the one checked.
        checkPageEvents(page.webView, page.swipeRefresh,
                ((LoadWebListWebViewClient) shadowOf(page.webView).getWebViewClient()).dialog);
    }

    @Test
    public void vehiclePageLoadsItsUrlWithDialogRefreshAndErrors() throws Exception {
        Vehicle page = AppFlowTest.open(Vehicle.class, null);
        assertEquals("https://parivahan.gov.in/rcdlstatus/", shadowOf(page.webView).getLastLoadedUrl());
        checkPageEvents(page.webView, page.swipeRefreshLayout,
                ((VehicleWebViewClient) shadowOf(page.webView).getWebViewClient()).dialog);
    }

    @Test
    public void interstitialIsShownWhenLoadedAndEveryEventIsLogged() {
        MainActivity home = AppFlowTest.open(MainActivity.class, null);
        // The first two expected messages are logged while the screen opens, and by then the ad
        // reports not loaded; the error and dismiss callbacks add the last two, in that order.
        assertFalse(home.interstitialAd.isAdLoaded());
        home.interstitialAd.listener.onError(home.interstitialAd, new AdError(1001, "No fill"));
        home.interstitialAd.listener.onInterstitialDismissed(home.interstitialAd);
        assertEquals(List.of("Interstitial ad is loaded and ready to be displayed!", "Interstitial ad displayed.",
                "Interstitial ad failed to load: No fill", "Interstitial ad dismissed."), logs("MainActivity"));
    }

    @Test
    public void challanTaskShowsALoadedInterstitialAndLoadsANewOne() {
        Load_Web_List page = challanPage();
        InterstitialAd first = page.interstitialAd;
        // Marks the current ad as filled so the task finds it ready.
        first.filled = true;
        // Running the task with a ready ad leaves that ad not loaded and puts a new ad object on
        // the screen.
        new LoadWebListUiTask(page).run();
        assertFalse(first.isAdLoaded());
        assertNotSame(first, page.interstitialAd);
        // The new ad is not ready yet, so a second run only logs that under the tag "TAG".
        new LoadWebListUiTask(page).run();
        assertTrue(logs("TAG").contains(" Interstitial not loaded"));
        // After the looper runs its queued work, the screen's tag must hold exactly three display
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, logs("Load_Web_List").stream().filter("Interstitial ad displayed."::equals).count());
    }

    @Test
    public void vehicleTaskShowsALoadedInterstitialAndLoadsANewOne() {
        Vehicle page = AppFlowTest.open(Vehicle.class, null);
        InterstitialAd first = page.interstitialAd;
        first.filled = true;
        new VehicleUiTask(page).run();
        assertFalse(first.isAdLoaded());
        assertNotSame(first, page.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, logs("Vehicle").stream().filter("Interstitial ad displayed."::equals).count());
    }

    /** Closing a page screen ends the executor thread (pool-N-thread-M) of its 60-second task. */
    @Test
    public void closingAPageScreenEndsItsTimerThread() throws Exception {
        for (Class<? extends Activity> screen : List.of(Load_Web_List.class, Vehicle.class)) {
            // Threads alive before the screen is built are recorded so only those it started are
            // checked.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            Robolectric.buildActivity(screen).setup().destroy();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Threads from a default executor are named pool-N-thread-M; each new one gets up
                // to 5 seconds to end after destroy.
                if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
                    thread.join(5000);
                    assertFalse(screen.getSimpleName() + " left " + thread.getName(), thread.isAlive());
                }
            }
        }
    }
}
