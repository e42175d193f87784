/*
 * Checks the native banner each screen fills in: every listed screen opened with no intent must
 * show one rendered unit with its title, sponsored label, a hidden call-to-action and one
 * ad-options view. Further tests feed the ad listener directly to show that only the screen's own
 * ad is rendered and registered, and that destroying a screen before its ads load releases both
 * ads.
 */
package com.torvilix.rtovehicledetail.echallan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeBannerAd;
import com.torvilix.rtovehicledetail.echallan.activity.E_Chalan;
import com.torvilix.rtovehicledetail.echallan.activity.Load_Web_List;
import com.torvilix.rtovehicledetail.echallan.activity.MainActivity;
import com.torvilix.rtovehicledetail.echallan.activity.Sub_E_Chalan;
import com.torvilix.rtovehicledetail.echallan.activity.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The native banner on each screen that has one. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    static ViewGroup container(Activity screen) {
        return screen.findViewById(R.id.native_banner_ad_container);
    }

    static String text(View unit, int id) {
        return ((TextView) unit.findViewById(id)).getText().toString();
    }

    @Test
    public void everyScreenRendersItsLoadedBanner() {
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, E_Chalan.class,
                Sub_E_Chalan.class, Load_Web_List.class, Vehicle.class)) {
            ViewGroup container = container(AppFlowTest.open(type, null));
            // The screen's simple name labels the failure, so a broken screen can be told apart
            // inside the loop.
            assertEquals(type.getSimpleName(), 1, container.getChildCount());
            View unit = container.getChildAt(0);
            assertTrue(text(unit, R.id.native_ad_title).endsWith("PLACEMENT_ID"));
            assertEquals("Sponsored", text(unit, R.id.native_ad_sponsored_label));
            // The button stays invisible here; the next test shows it once the ad carries
            // call-to-action text.
            assertEquals(View.INVISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
            ViewGroup choices = unit.findViewById(R.id.ad_choices_container);
            assertEquals(1, choices.getChildCount());
            assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        }
    }

    @Test
    public void callToActionShowsAndOnlyTheCurrentAdIsRendered() {
        MainActivity home = AppFlowTest.open(MainActivity.class, null);
        NativeBannerAd other = new NativeBannerAd(home, "OTHER");
        // An ad other than the screen's own is ignored: the container keeps its single unit and
        // that ad registers no view.
        home.bannerAd.listener.onAdLoaded(other);
        assertEquals(1, container(home).getChildCount());
        assertNull(other.registeredView);

        home.bannerAd.adCallToAction = "Install Now";
        // Loading again with call-to-action text shows the button with that text and registers the
        // unit with the title and the button as its clickable views, in that order.
        home.bannerAd.listener.onAdLoaded(home.bannerAd);
        Button callToAction = home.adView.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals("Install Now", callToAction.getText().toString());
        assertSame(home.adView, home.bannerAd.registeredView);
        assertEquals(Arrays.<View>asList(home.adView.findViewById(R.id.native_ad_title), callToAction),
                home.bannerAd.clickableViews);
    }

    @Test
    public void destroyReleasesTheAdsBeforeTheyLoad() {
        ActivityController<Vehicle> controller = Robolectric.buildActivity(Vehicle.class);
        Vehicle page = controller.get();
        // Only create runs before destroy, so the ads are destroyed before they could load, and
        // idling afterwards must render nothing into the container.
        controller.create();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.nativeBannerAd.destroyed);
        assertTrue(page.interstitialAd.destroyed);
        assertFalse(page.interstitialAd.isAdLoaded());
        assertEquals(0, container(page).getChildCount());
    }
}
