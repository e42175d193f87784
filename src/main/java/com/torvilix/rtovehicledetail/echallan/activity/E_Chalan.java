/*
 * Shows a two-column grid of states built from two parallel arrays, and requests a native banner
 * ad that is drawn into the layout once its listener hands it back. onCreate starts the ad load
 * first and then builds the grid. EChalanAdListener reaches the activity through the static
 * accessors and calls populateBannerAd, which inflates the banner unit and registers its clickable
 * views. onDestroy releases the ad.
 */
package com.torvilix.rtovehicledetail.echallan.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.echallan.ui.screens.adapters.StateAdapter;
import app.listeners.EChalanAdListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.torvilix.rtovehicledetail.echallan.R;

import java.util.ArrayList;
import java.util.List;

public class E_Chalan extends AppCompatActivity {
       /**
        * Index-aligned with stateImages: entry i is shown with image i. Both arrays must keep the
        * same length and order (7 entries each now).
        */
       public String stateNames[] = {"Gujarat", "Uttar Pradesh", "Andhra Pradesh", "Telanagana","Mumbai","Pune","Coming Soon"};

     public int stateImages[] = {R.drawable.gujarat,R.drawable.uttarpardesh,R.drawable.andrapardesh,R.drawable.telangana,
             R.drawable.mumbai,R.drawable.pune,R.drawable.coming};

    public NativeBannerAd bannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout adView;
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e__chalan);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Instantiate an BannerAd object.
        bannerAd = new NativeBannerAd(this, "NATIVE_BANNER_PLACEMENT_ID");

        // Initiate a request to load an ad.
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new EChalanAdListener(this))
                        .build());






        recyclerView = findViewById(R.id.recycle);

        StateAdapter adapter = new StateAdapter(this, stateNames, stateImages);

        // Span count 2 fills rows of two, so the seven entries take four rows and the last row
        // holds a single cell.
        GridLayoutManager layoutManager = new GridLayoutManager(E_Chalan.this, 2);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

    // Accessors used by the ad listener.
    public static NativeBannerAd getBannerAd(E_Chalan activity) {
        return activity.bannerAd;
    }

    /**
     * Static entry point for the listener; it forwards to populateBannerAd. It must run on the UI
     * thread because that method changes views.
     */
    public static void showBannerAd(E_Chalan activity, NativeBannerAd ad) {
        activity.populateBannerAd(ad);
    }

     /**
      * Builds the banner from a loaded ad. It looks up the container, inflates the unit with
      * attachToRoot false and adds it explicitly, then replaces the options view, fills in the
      * texts and registers interactions. The container and unit ids must exist in the current
      * layout; otherwise findViewById returns null and the calls below throw.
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
        // The options view is built against the outer NativeAdLayout, not the inflated inner unit.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        // Clearing first keeps exactly one options view, at index 0 of the choices slot.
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
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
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

        // Only the title and the button react to clicks; the icon view is passed as the ad's media
        // view.
        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    @Override
    public void onDestroy() {
        // bannerAd is set early in onCreate, so the check only matters if onCreate stopped before
        // reaching that line.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


}
