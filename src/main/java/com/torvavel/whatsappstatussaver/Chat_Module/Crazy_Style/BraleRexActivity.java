/*
 * onCreate starts the banner ad load when the network is connected, sets up the toolbar, and binds
 * a vertical RecyclerView to a BraleRexAdapter built once from two style sets and a font label.
 * Text changes go to a BraleRexWatcher that is given this activity. Code outside the class passes
 * a loaded ad in through showBannerAd, which builds and fills the banner layout inside
 * bannerContainer. onDestroy releases the ad.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Crazy_Style;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.AdConfig;
import app.bralerex.BraleRexAdListener;
import app.bralerex.BraleRexAdapter;
import app.bralerex.BraleRexCloseListener;
import app.status.saver.chat.bralerex.BraleRexStyles;
import app.bralerex.BraleRexWatcher;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the typed text in each style from BraleRexStyles, with an optional native banner ad.
 */
public class BraleRexActivity extends AppCompatActivity {

    public RecyclerView stylesRecyclerView;
    public BraleRexAdapter stylesAdapter;
    public EditText inputEditText;
    public NativeBannerAd bannerAd;
    /**
     * The inflated banner layout; it stays null until inflateBannerAd runs.
     */
    public LinearLayout adView;
    public FrameLayout bannerContainer;
    public String defaultFont = "Font";
    /**
     * Starts equal to defaultFont and is handed to the adapter once, at creation.
     */
    public String fontLabel = defaultFont;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bralerex_activity);


        bannerContainer = findViewById(R.id.banner_container);

        if (AppHelper.isNetworkConnected(getApplicationContext())) {
            // The ad takes the activity as its context, while the banner views below are created
            // with the application context.
            bannerAd = new NativeBannerAd(this, AdConfig.facebookBannerPlacementId);
            bannerAd.setAdListener(new BraleRexAdListener(BraleRexActivity.this));
            try {
                // An exception from loadAd is dropped, which leaves the screen without an ad.
                bannerAd.loadAd();
            }catch (Exception e){}
        }



        // Set Arial typeface
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Crazy Style Text");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Set Back Arrow Color
        Drawable drawable= getResources().getDrawable(R.drawable.ic_back);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        drawable.setTint(getResources().getColor(R.color.white));

        toolbar.setNavigationOnClickListener(new BraleRexCloseListener(BraleRexActivity.this));

        inputEditText = (EditText) findViewById(R.id.edit_input);
        inputEditText.setTypeface(tf);

        stylesRecyclerView = (RecyclerView) findViewById(R.id.rv_stylishText);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        stylesRecyclerView.setLayoutManager(layoutManager);

        // The adapter receives both style sets and the starting font label once; this class does
        // not rebuild it.
        stylesAdapter = new BraleRexAdapter(this, BraleRexStyles.styleSetOne, BraleRexStyles.styleSetTwo, fontLabel);
        stylesRecyclerView.setAdapter(stylesAdapter);

        // Each input edit goes to a watcher that holds this activity.
        inputEditText.addTextChangedListener(new BraleRexWatcher(BraleRexActivity.this));
    }

    public static NativeBannerAd getBannerAd(BraleRexActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Static entry into inflateBannerAd for code outside the class.
     */
    public static void showBannerAd(BraleRexActivity activity, NativeBannerAd nativeBannerAd) {
        activity.inflateBannerAd(nativeBannerAd);
    }

    // Fills the native banner layout with the loaded ad and adds it to the banner container
    public final void inflateBannerAd(NativeBannerAd nativeBannerAd) {
        try {
            // Clears any earlier view binding before the ad is registered on the newly inflated
            // layout.
            nativeBannerAd.unregisterView();

            // The layout is inflated with attachToRoot false and added by hand, so each call adds
            // another banner layout to the container.
            adView = (LinearLayout) LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.fbnativebannerads, bannerContainer, false);
            bannerContainer.addView(adView);

            // Add the AdChoices icon
            RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
            // Index 0 puts the AdChoices icon first in its container.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeBannerAd, true);
            adChoicesContainer.addView(adChoicesView, 0);

            TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = (AdIconView) adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

            // Only the title and the call-to-action button respond to taps; the icon view is
            // passed to the ad separately.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
        } catch (Exception e) {}
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the activity; super.onBackPressed is not called.
        this.finish();
    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        // bannerAd stays null when onCreate found no network, hence the check.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }



}
