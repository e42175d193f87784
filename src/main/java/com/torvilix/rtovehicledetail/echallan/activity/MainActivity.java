/*
 * Home screen. It initializes Firebase Analytics and the Audience Network SDK, loads a native
 * banner and an interstitial, and routes taps on its two buttons to
 * MainActivityEChalanClickListener and MainActivityVehicleClickListener. The ad listeners and
 * click listeners receive the activity and read its ads and tag through the static accessors. The
 * native ad listener draws the banner via showBannerAd and populateBannerAd. onDestroy releases
 * both ads.
 */
package com.torvilix.rtovehicledetail.echallan.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MainActivityEChalanClickListener;
import app.listeners.MainActivityInterstitialListener;
import app.listeners.MainActivityNativeAdListener;
import app.listeners.MainActivityVehicleClickListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvilix.rtovehicledetail.echallan.R;
import com.torvilix.rtovehicledetail.echallan.notification.OneSingnel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public final String TAG = MainActivity.class.getSimpleName();

    public NativeBannerAd bannerAd;
    public NativeAdLayout adContainer;
    public InterstitialAd interstitialAd;

    public LinearLayout adView;
    /**
     * Both buttons are looked up in onCreate after setContentView and are null before that.
     */
    public Button echalanButton,vehicleButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Called only for its effect; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
        // SDK initialization happens before any ad object below is created.
        AudienceNetworkAds.initialize(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Instantiate an BannerAd object.
        bannerAd = new NativeBannerAd(this, "NATIVE_BANNER_PLACEMENT_ID");

        // Initiate a request to load an ad.
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new MainActivityNativeAdListener(this))
                        .build());

        // Starts loading the interstitial alongside the banner. The instance is kept in
        // interstitialAd for the listeners.
        loadInterstitialAd();

        // Called only for its effect; the returned value is discarded.
        OneSingnel.getInstance();
        // Buttons are bound after both ad requests have started, so a tap can arrive before either
        // ad has loaded.
        echalanButton = findViewById(R.id.echalan);
        vehicleButton = findViewById(R.id.vehicle);

        echalanButton.setOnClickListener(new MainActivityEChalanClickListener(this));
        vehicleButton.setOnClickListener(new MainActivityVehicleClickListener(this));



    }

    // Accessors used by the listeners.
    public static String getTag(MainActivity activity) {
        return activity.TAG;
    }

    /**
     * Static forwarder to populateBannerAd for the native ad listener. It must run on the UI
     * thread because it changes views.
     */
    public static void showBannerAd(MainActivity activity, NativeBannerAd ad) {
        activity.populateBannerAd(ad);
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static NativeBannerAd getBannerAd(MainActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Inflates the banner unit into native_banner_ad_container and puts a single options view into
     * the choices slot. It then fills the title, social context, sponsored label and call to
     * action from the ad, and registers the unit with the icon as its media view and only the
     * title and button as clickable.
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
        // Clearing before adding keeps exactly one options view, at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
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
     * Creates a new interstitial, stores it in the field the accessor returns, and starts loading
     * it with MainActivityInterstitialListener attached.
     */
    public void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, "MAIN_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.loadAd( interstitialAd.buildLoadAdConfig()
                
                        .withAdListener(new MainActivityInterstitialListener(this)).build());

    }

    /**
     * Android calls this overload only for activities set to persist across reboots. It repeats
     * the SDK initialization but sets no content view and loads no ads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        FirebaseAnalytics.getInstance(this);
        AudienceNetworkAds.initialize(this);
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy. The null checks cover an onCreate that
        // stopped before creating them.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
