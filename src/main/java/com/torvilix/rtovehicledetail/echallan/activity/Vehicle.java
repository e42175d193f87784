/*
 * Shows a remote status page in a JavaScript-enabled WebView with pull-to-refresh, while loading a
 * native banner ad and an interstitial ad. onCreate wires each ad to a listener that is given this
 * activity, and shows a progress dialog that it hands to the VehicleWebViewClient. It then
 * attaches a VehicleRefreshListener, loads the page and starts a single-thread scheduler that runs
 * a VehicleUiTask every minute. The static accessors at the end expose the tag, swipe layout,
 * WebView and both ads to code holding a Vehicle, and bindNativeBannerAd routes to
 * renderNativeBannerAd. onDestroy stops the scheduler and destroys both ads.
 */
package com.torvilix.rtovehicledetail.echallan.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.base.BaseActivity;

import app.listeners.VehicleUiTask;
import app.listeners.VehicleWebViewClient;
import app.listeners.VehicleRefreshListener;
import app.listeners.VehicleNativeAdListener;
import app.listeners.VehicleInterstitialListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.torvilix.rtovehicledetail.echallan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Vehicle extends BaseActivity {

  public WebView webView;
  public SwipeRefreshLayout swipeRefreshLayout;

  public NativeBannerAd nativeBannerAd;
  public  NativeAdLayout adContainerLayout;
  public  LinearLayout adUnitView;
  public InterstitialAd interstitialAd;
  /**
   * Its tasks run on the executor's own worker thread, not on the UI thread.
   */
  public ScheduledExecutorService mSchedule;

  /**
   * Holds the simple class name, "Vehicle", and is exposed through getTag.
   */
  public final String tag = Vehicle.class.getSimpleName();

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vehicle);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
    NativeAdListener nativeAdListener = new VehicleNativeAdListener(this);
    nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build());

    loadInterstitialAd();

    webView = findViewById(R.id.webvehicle);

    // Indeterminate dialog shown at once; its only other holder here is the web view client it is
    // passed to.
    ProgressDialog progDailog = ProgressDialog.show(
            this, "", "Please wait...", true);

    // JavaScript is enabled for the page; overview mode with a wide viewport fits the page width
    // to the screen, and built-in controls allow zooming.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setBuiltInZoomControls(true);

    webView.setWebViewClient(new VehicleWebViewClient(this,progDailog));

    swipeRefreshLayout = findViewById(R.id.swipe);
    swipeRefreshLayout.setOnRefreshListener(new VehicleRefreshListener(this));

    String url = "https://parivahan.gov.in/rcdlstatus/";
    webView.loadUrl(url);
    // run the same task every 60 seconds
    mSchedule = Executors.newSingleThreadScheduledExecutor();
    // The first run comes 60 seconds after this call and later runs follow at 60-second intervals;
    // a run that takes longer than its slot delays the next rather than overlapping it.
    mSchedule.scheduleAtFixedRate(new VehicleUiTask(this), 60, 60, TimeUnit.SECONDS);


  }

  // Render native banner ad.
  public final void renderNativeBannerAd(NativeBannerAd localNativeBannerAd) {
    // Detaches views registered earlier for this ad before a new unit view is bound.
    localNativeBannerAd.unregisterView();
    adContainerLayout = findViewById(R.id.native_banner_ad_container);

    // Add the Ad view into the ad container.
    LayoutInflater inflater = LayoutInflater.from(this);
    // attachToRoot is false, so the view is added to the container explicitly on the next line.
    adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
    adContainerLayout.addView(adUnitView);

    // Create native UI using the ad metadata.
    RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(this, localNativeBannerAd, adContainerLayout);
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);
    TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext =
            adUnitView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdSponsoredLabel =
            adUnitView.findViewById(R.id.native_ad_sponsored_label);
    MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
    nativeAdCallToAction.setText(localNativeBannerAd.getAdCallToAction());
    // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when there is
    // no call to action.
    nativeAdCallToAction.setVisibility(
            localNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(localNativeBannerAd.getAdvertiserName());

    nativeAdSocialContext.setText(localNativeBannerAd.getAdSocialContext());

    nativeAdSponsoredLabel.setText(localNativeBannerAd.getSponsoredTranslation());

    // Register the Title and CTA button to listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    localNativeBannerAd.registerViewForInteraction(
            adUnitView, nativeAdIconView, clickableViews);
  }

  public  void loadInterstitialAd() {
    // Each call builds a new ad object and stores it in the field that onDestroy destroys.
    interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
    InterstitialAdListener interstitialAdListener = new VehicleInterstitialListener(this);
    interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());
  }

  @Override
  public void onDestroy() {
    // The timer and both ads are released before super.onDestroy().
    if (mSchedule != null) {
      // shutdownNow cancels pending runs and interrupts a running one, so no further scheduled
      // runs start once the activity is gone.
      mSchedule.shutdownNow();
    }
    if (nativeBannerAd != null) {
      nativeBannerAd.destroy();
    }
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    super.onDestroy();
  }

  /**
   * Static accessors that take the instance give other classes the activity's fields and its
   * render method.
   */
  public static String getTag(Vehicle v){return v.tag;}
  public  static SwipeRefreshLayout getSwipeRefreshLayout(Vehicle v){return  v.swipeRefreshLayout;}
  public  static WebView getWebView(Vehicle v){return v.webView;}
  public  static  void bindNativeBannerAd(Vehicle v,NativeBannerAd n){v.renderNativeBannerAd(n);}
  public  static InterstitialAd getInterstitialAd(Vehicle v){return v.interstitialAd;}
  public  static NativeBannerAd getNativeBannerAd(Vehicle v){return v.nativeBannerAd;}
}
