/*
 * Shows a two-column grid of cities for the state chosen by the integer "key" extra, and loads a
 * native banner ad that is drawn into the layout once it arrives. onCreate starts the ad load with
 * a SubEChalanNativeAdListener that is given this activity. It then fills the cities and images
 * arrays and hands both, with the key, to a CityAdapter. The static getNativeBannerAd and
 * bindNativeBannerAd let code holding the activity reach its ad and call renderNativeBannerAd, and
 * onDestroy releases the ad.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.base.BaseActivity;

import app.listeners.SubEChalanNativeAdListener;
import client.app.main.ui.adapter.CityAdapter;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.torvilix.rtovehicledetail.echallan.R;

import java.util.ArrayList;
import java.util.List;

public class Sub_E_Chalan extends BaseActivity {


    public RecyclerView recyclerView;


    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adContainerLayout;
    public LinearLayout adUnitView;

    /**
     * Index read from the "key" extra; it selects which city list is shown and is also passed on
     * to the adapter.
     */
    public int type;
    /**
     * Parallel to images: images[i] is the picture for cities[i], and every case below keeps the
     * two lengths equal.
     */
    public String[] cities;
    public int[] images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub__e__chalan);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new SubEChalanNativeAdListener(this);
        // The load is asynchronous, so nothing is drawn here; rendering waits until
        // renderNativeBannerAd is called with the loaded ad.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        recyclerView = findViewById(R.id.subrecycle);
        // A missing extra defaults to 0, which selects the four-city list from Surat to Vadodara.
        type = getIntent().getIntExtra("key", 0);
        // Key 2 gives seven cities and keys 3 to 5 give one each; a key outside 0–5 matches no
        // case, leaving cities and images null when the adapter is built.
        switch (type) {
            case 0: {
                cities = new String[]{"Surat", "Rajkot", "Ahmedabad", "Vadodara"};
                images = new int[]{R.drawable.gujarat, R.drawable.gujarat, R.drawable.gujarat, R.drawable.gujarat};
                break;
            }
            case 1: {
                cities = new String[]{"Agra", "Lucknow", "Kanpur", "Varanasi"};
                images = new int[]{R.drawable.uttarpardesh, R.drawable.uttarpardesh, R.drawable.uttarpardesh, R.drawable.uttarpardesh};
                break;
            }
            case 2: {
                cities = new String[]{"Chitod", "Guntur", "Nellore", "Srikakulam", "Tirupati", "Vijayawada", "Vishakapatnam"};
                images = new int[]{R.drawable.andrapardesh, R.drawable.andrapardesh, R.drawable.andrapardesh, R.drawable.andrapardesh, R.drawable.andrapardesh, R.drawable.andrapardesh, R.drawable.andrapardesh};
                break;
            }
            case 3: {
                cities = new String[]{"Hyderabad"};
                images = new int[]{R.drawable.telangana};
                break;
            }
            case 4: {
                cities = new String[]{"Mumbai"};
                images = new int[]{R.drawable.mumbai};
                break;
            }
            case 5: {
                cities = new String[]{"Pune"};
                images = new int[]{R.drawable.pune};
                break;
            }
        }

        CityAdapter cityAdapter = new CityAdapter(this, type, cities, images);
        // Two columns: for key 2 the seven cities fill four rows, with the last row holding a
        // single card.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(cityAdapter);
    }

    public static NativeBannerAd getNativeBannerAd(Sub_E_Chalan chalan) {
        return chalan.nativeBannerAd;
    }

    public static void bindNativeBannerAd(Sub_E_Chalan chalan, NativeBannerAd ad) {
        chalan.renderNativeBannerAd(ad);
    }

    public final void renderNativeBannerAd(NativeBannerAd localNativeBannerAd) {
        // Detaches views registered earlier for this ad before a fresh unit view is bound to it.
        localNativeBannerAd.unregisterView();
        adContainerLayout = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the container's layout params are applied without attaching,
        // and the view is added explicitly on the next line.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
        adContainerLayout.addView(adUnitView);

        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, localNativeBannerAd, adContainerLayout);
        // Cleared first so the container holds only this AdChoices view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(localNativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                localNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(localNativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(localNativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(localNativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and call-to-action button react to clicks; the MediaView is passed as the
        // ad's icon view.
        localNativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onDestroy() {
        // destroy releases the ad's resources when the activity finishes; the check skips it if
        // the ad was never created.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
