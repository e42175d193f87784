/*
 * Opens one public e-challan web page in a WebView, choosing it from two integers passed in the
 * starting intent, while also loading a native banner and an interstitial ad. onCreate starts both
 * ad requests, configures the WebView with LoadWebListWebViewClient and a progress dialog, wires
 * up pull-to-refresh, loads the page and starts a repeating 60-second task. The listeners reach
 * back through the static accessors for the WebView, the refresh layout, the ads and the tag.
 * onDestroy stops the timer and releases both ads.
 */
package com.torvilix.rtovehicledetail.echallan.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.LoadWebListInterstitialListener;
import app.listeners.LoadWebListNativeAdListener;
import app.listeners.LoadWebListRefreshListener;
import app.listeners.LoadWebListUiTask;
import app.listeners.LoadWebListWebViewClient;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.torvilix.rtovehicledetail.echallan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Load_Web_List extends AppCompatActivity {

    /**
     * Simple class name, which the listeners read through getTag.
     */
    public final String TAG = Load_Web_List.class.getSimpleName();

    public NativeBannerAd bannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout adView;

    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * position selects the state group and subPosition selects the page within it. Both come from
     * the intent and default to 0.
     */
    public int position, subPosition;
    public InterstitialAd interstitialAd;
    /**
     * A single background thread that runs LoadWebListUiTask. It is created in onCreate and shut
     * down in onDestroy.
     */
    public ScheduledExecutorService sched;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load__web__list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Instantiate an BannerAd object.
        bannerAd = new NativeBannerAd(this, "NATIVE_BANNER_PLACEMENT_ID");

        // Initiate a request to load an ad.
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new LoadWebListNativeAdListener(this))
                        .build());

        // Starts loading the interstitial alongside the banner. The instance is kept in
        // interstitialAd, where the listeners read it through getInterstitialAd.
        loadInterstitialAd();

        webView = findViewById(R.id.webchalan);

        swipeRefresh = findViewById(R.id.swipe);

        final Intent intent = getIntent();
        // Missing extras fall back to 0, so an intent without them opens the first page of group
        // 0.
        position = intent.getIntExtra("pos", 0);
        subPosition = intent.getIntExtra("posi", 0);


        // Indeterminate dialog, shown before any page load starts. It is then handed to the
        // WebViewClient below, which is the only other holder of it.
        final ProgressDialog dialog = ProgressDialog.show(Load_Web_List.this, "", "Please wait...", true);

        // JavaScript is enabled for the loaded pages. Wide viewport plus overview mode zooms out
        // so the page width fits the screen, and built-in zoom lets the user enlarge it again.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The client is set before any loadUrl call, so it sees the very first page load.
        webView.setWebViewClient(new LoadWebListWebViewClient(this, dialog));

        swipeRefresh.setOnRefreshListener(new LoadWebListRefreshListener(this));

        // Each group accepts only certain subPosition values. Any other pair, such as position 6
        // or position 3 with subPosition 1, loads nothing, and the WebView stays empty.
        if (position == 0) {
            // Group 0 is the only group with a separate page per subPosition: values 0 to 3 map to
            // four different sites, so pos 0 with posi 2 loads the third one.
            switch (subPosition) {
                case 0 :webView.loadUrl("https://www.suratcitypolice.org/#getchallan/");  break;
                case 1 :webView.loadUrl("https://www.rajkotcitypolice.co.in/"); break;
                case 2 :webView.loadUrl("https://payahmedabadechallan.org"); break;
                case 3 :webView.loadUrl("https://vadodaraechallan.co.in/"); break;
                default: break;
            }
        }

        if (position == 1) {
            // Cases 0 to 3 fall through to one shared page.
            switch (subPosition) {
                case 0 :
                case 1 :
                case 2 :
                case 3:webView.loadUrl("http://traffic.uppolice.gov.in/MyChallan"); break;
                default:
                    break;
            }

        }

        if (position == 2) {
            // Cases 0 to 6 all fall through to the same page.
            switch (subPosition) {
                case 0 :
                case 1 :
                case 2 :
                case 3 :
                case 4 :
                case 5 :
                case 6 :webView.loadUrl("https://apechallan.org/"); break;
                default:
                    break;
            }

        }

        if (position == 3) {
            switch (subPosition) {
                case 0 :webView.loadUrl("https://echallan.tspolice.gov.in/publicview/"); break;
                default:
                    break;
            }

        }

        // Groups 4 and 5 load the identical payment page, query string included.
        if (position == 4) {
            switch (subPosition) {
                case 0 :webView.loadUrl("https://mahatrafficechallan.gov.in/payechallan/PaymentService.htm?_qc=3a42abdd78f63e22673127de8a25b59f"); break;
                default:
                    break;
            }

        }

        if (position == 5) {
            switch (subPosition) {
                case 0 :webView.loadUrl("https://mahatrafficechallan.gov.in/payechallan/PaymentService.htm?_qc=3a42abdd78f63e22673127de8a25b59f"); break;
                default:
                    break;
            }

        }


        // Runs the UI task every 60 seconds.
        sched = Executors.newSingleThreadScheduledExecutor();
        // The initial delay is also 60, so nothing runs at start. Runs then repeat at a fixed rate
        // on the executor's thread, not the UI thread, until shutdownNow is called.
        sched.scheduleAtFixedRate(new LoadWebListUiTask(this), 60, 60, TimeUnit.SECONDS);

    }

    // Accessors used by the listeners.
    public static InterstitialAd getInterstitialAd(Load_Web_List activity) {
        return activity.interstitialAd;
    }

    /**
     * Forwards to populateBannerAd and, like it, must be called on the UI thread because it
     * changes views.
     */
    public static void showBannerAd(Load_Web_List activity, NativeBannerAd ad) {
        activity.populateBannerAd(ad);
    }

    public static WebView getWebView(Load_Web_List activity) {
        return activity.webView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(Load_Web_List activity) {
        return activity.swipeRefresh;
    }

    public static NativeBannerAd getBannerAd(Load_Web_List activity) {
        return activity.bannerAd;
    }

    public static String getTag(Load_Web_List activity) {
        return activity.TAG;
    }

    /**
     * Same banner-building steps as the other screens: find the container, add the inflated unit
     * by hand, keep one options view at index 0, fill the text fields, then register with the
     * title and button as the clickable views.
     */
    public final void populateBannerAd(NativeBannerAd ad) {
        // Detach the ad from any view it was registered with before.
        ad.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Create native UI using the ad metadata.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the ad view, the icon view and the clickable views:
        // textViewHeadline
        // adCallToActionButton
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }


    /**
     * Builds a new interstitial, stores it in the field the listeners read, and starts loading it
     * with LoadWebListInterstitialListener attached.
     */
    public void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, "LOAD_WEB_LIST_INTERSTITIAL_PLACEMENT_ID");

        InterstitialAdListener interstitialAdListener = new LoadWebListInterstitialListener(this);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    @Override
    public void onDestroy() {
        // The timer and both ads are released before super.onDestroy. The null checks cover those
        // that were never created.
        if (sched != null) {
            // shutdownNow prevents further scheduled runs and interrupts a run in progress.
            sched.shutdownNow();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
