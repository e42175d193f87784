/*
 * Drives the app's screens the way a user would: each test opens a screen, acts on its views, then
 * follows the intent that screen started to the next one, so extras such as the state and city
 * indexes travel exactly as the app sends them. It covers the application's push settings, the
 * splash's timed and offline paths, the home buttons, the state and city grids and a pair with no
 * page.
 */
package com.torvilix.rtovehicledetail.echallan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import client.push.NotificationHelper;

import com.torvilix.rtovehicledetail.echallan.activity.E_Chalan;
import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;
import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;
import com.torvilix.rtovehicledetail.echallan.activity.Splash;
import com.torvilix.rtovehicledetail.echallan.activity.Sub_E_Chalan;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;
import com.torvilix.rtovehicledetail.echallan.notification.OneSingnel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app's start and its screens, followed from the launcher as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * setup() takes the activity through create, start and resume, so its views, adapters and
     * loads are in place before the test reads them.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Follows the intent that the activity started last to the screen it names. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes and removes the newest started intent, so a later follow from the same activity
        // sees the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Opens the target with that same intent so its extras reach the new screen.
        return open(expected, next);
    }

    static RecyclerView.ViewHolder cell(RecyclerView grid, int position) {
        // Scrolling and then idling the main looper lets the grid lay out the cell; without it an
        // off-screen position has no holder and this returns null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void applicationStartsThePushHelperWithItsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // The application object is the instance OneSingnel hands out and also the context stored
        // in the push helper's settings.
        assertSame(app, OneSingnel.getInstance());
        NotificationHelper.Builder settings = NotificationHelper.settings;
        assertSame(app, settings.context);
        assertEquals(NotificationHelper.NotificationType.Notification, settings.displayOption);
        assertFalse(settings.displayOptionCarryOver);
        assertTrue(settings.unsubscribeWhenNotificationsAreDisabled);
    }

    @Test
    public void splashOnlineOpensHomeAfterThreeSeconds() {
        Splash splash = open(Splash.class, null);
        // At 2900 ms nothing has started; 100 ms more reaches 3000 ms, when the home screen is
        // started and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineShowsTheDialogAndCloseFinishes() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash show its dialog instead of moving on to the home
        // screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash splash = open(Splash.class, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection,check your settings",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Even after the full 3 seconds nothing starts; only Close ends the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndStayBelow() {
        MainActivity home = open(MainActivity.class, null);
        assertEquals("E-Challan", home.echalanButton.getText().toString());
        // Home is not finished by either button, so both follows run from the same activity, each
        // taking its own intent.
        home.echalanButton.performClick();
        follow(home, E_Chalan.class);
        home.vehicleButton.performClick();
        Vehicle vehicle = follow(home, Vehicle.class);
        assertEquals("https://parivahan.gov.in/rcdlstatus/", shadowOf(vehicle.webView).getLastLoadedUrl());
        assertFalse(home.isFinishing());
    }

    @Test
    public void stateThenCityOpensThatChallanPage() {
        E_Chalan states = open(E_Chalan.class, null);
        // Seven states in two columns, with Gujarat in cell 0.
        assertEquals(7, states.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) states.recyclerView.getLayoutManager()).getSpanCount());
        RecyclerView.ViewHolder gujarat = cell(states.recyclerView, 0);
        assertEquals("Gujarat", ((TextView) gujarat.itemView.findViewById(R.id.grid_name)).getText().toString());
        // Tapping cell 0 sends "key" 0, which Sub_E_Chalan keeps as its type, and that state lists
        // four cities.
        gujarat.itemView.performClick();
        Sub_E_Chalan cities = follow(states, Sub_E_Chalan.class);
        assertEquals(0, cities.type);
        assertEquals(4, cities.recyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder rajkot = cell(cities.recyclerView, 1);
        assertEquals("Rajkot", ((TextView) rajkot.itemView.findViewById(R.id.grid_name)).getText().toString());
        // Tapping city 1 sends "pos" 0 from the adapter's type and "posi" 1, which the page keeps
        // as position and subPosition and uses to pick its URL.
        rajkot.itemView.performClick();
        Load_Web_List page = follow(cities, Load_Web_List.class);
        assertEquals(0, page.position);
        assertEquals(1, page.subPosition);
        assertEquals("https://www.rajkotcitypolice.co.in/", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void comingSoonShowsAnEmptyGrid() {
        E_Chalan states = open(E_Chalan.class, null);
        // Cell 6, the last of the seven, has no cities: the null array makes
        // StateAdapter.getItemCount return 0 and the grid lays out no children.
        cell(states.recyclerView, 6).itemView.performClick();
        Sub_E_Chalan cities = follow(states, Sub_E_Chalan.class);
        assertEquals(6, cities.type);
        assertNull(cities.cities);
        assertEquals(0, cities.recyclerView.getAdapter().getItemCount());
        assertEquals(0, cities.recyclerView.getChildCount());
    }

    @Test
    public void pairWithNoPageLeavesTheWebViewBlank() {
        // State 3 with city 1 is a pair with no page, so the WebView must load nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Load_Web_List.class)
                .putExtra("pos", 3).putExtra("posi", 1);
        Load_Web_List page = open(Load_Web_List.class, intent);
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }
}
