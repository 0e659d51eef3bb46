/*
 * Shows caption status texts as a list read from a string array, a horizontal row of caption
 * categories, and a native banner ad when the device is online. onCreate starts the ad load, sets
 * up the toolbar, fills the list from R.array.s_best, and makes this activity the category
 * adapter's item click listener. The list view is held in a static field shared by all instances,
 * and onDestroy clears it only while it still points at this instance's list. Static helpers give
 * code holding the activity the ad and a way to inflate it into the banner container. Back press
 * and any options item both run AdManager.onExit and then finish.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Tools_EvlaVanShare;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;
import ads.manager.AdManager;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evlavan.BackClickListener;
import app.evlavan.CaptionAdListener;
import app.evlavan.CaptionCategoryAdapter;
import app.evlavan.CaptionListAdapter;
import app.evlavan.ItemClickListener;
import app.ads.config.AdConfig;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

public class Tools_Caption_Activity extends AppCompatActivity implements ItemClickListener {

    public Resources resources = null;
    public int captionArrayId;
    public String[] statuses;
    /**
     * Static, so it outlives the activity, and each newer instance's onCreate replaces it. If an
     * older instance is destroyed after a newer one starts, the check in onDestroy leaves the
     * newer list in place.
     */
    public static ListView listView;
    public RecyclerView recyclerView;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    public FrameLayout  bannerContainer;

    @Override
    public void onBackPressed() {
        AdManager.onExit();
        finish();
    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        // Drops the static reference, when it is still this screen's list, so the closed screen's
        // views can be freed.
        if (listView == findViewById(R.id.simpleListView)) {
            listView = null;
        }
        // Null when the device was offline at creation, so destroy is skipped then.
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.captionitem);
        bannerContainer =  findViewById(R.id.banner_container);
        if (AppHelper.isNetworkConnected(this.getApplicationContext())){
            this.nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookBannerPlacementId);
            this.nativeBannerAd.setAdListener(new CaptionAdListener(this));
            try {
                // Any exception from loadAd is swallowed, and the screen then works without an ad.
                this.nativeBannerAd.loadAd();
            } catch (Exception e) {
            }
        }
        Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle((CharSequence) "Caption Status");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.black));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        this.resources = getResources();
        // Only this one array is read; no code in this class changes captionArrayId.
        this.captionArrayId = R.array.s_best;
        Tools_Caption_Activity.this.recyclerView = (RecyclerView) Tools_Caption_Activity.this.findViewById(R.id.recyclerStatus);
        this.statuses = this.resources.getStringArray(this.captionArrayId);
        listView = (ListView) findViewById(R.id.simpleListView);
        listView.setAdapter(new CaptionListAdapter(getApplicationContext(), this.statuses));
        // 0 is RecyclerView.HORIZONTAL, and false keeps the items in start-to-end order, so the
        // categories scroll sideways.
        Tools_Caption_Activity.this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // setHasFixedSize tells RecyclerView that adapter changes do not change the view's own
        // size, so it can skip a relayout of its parent.
        Tools_Caption_Activity.this.recyclerView.setHasFixedSize(true);
        CaptionCategoryAdapter captionCategoryAdapter = new CaptionCategoryAdapter(getApplicationContext());
        Tools_Caption_Activity.this.recyclerView.setAdapter(captionCategoryAdapter);
        // The adapter's listener field now points at this activity, whose onItemClick has an empty
        // body.
        captionCategoryAdapter.listener = this;
    }

    public static NativeBannerAd getNativeBannerAd(Tools_Caption_Activity activity) {
        return activity.nativeBannerAd;
    }

    public static void showNativeBannerAd(Tools_Caption_Activity activity,NativeBannerAd nativeBannerAd) {
        activity.inflateAdView(nativeBannerAd);
    }

    @Override
    public void onItemClick(View view, int i) {
    }

    /**
     * Binds a loaded banner ad. unregisterView first clears any earlier binding, then a new
     * fbnativebannerads layout is inflated against bannerContainer without attaching, added by
     * hand, and filled from the ad's text fields. Any exception is caught and dropped, so a
     * missing view leaves the screen without an ad.
     */
    public final void inflateAdView(NativeBannerAd nativeBannerAd) {
        try {
             NativeBannerAd nativeAd = nativeBannerAd;
            nativeAd.unregisterView();
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(Tools_Caption_Activity.this.getApplicationContext());

            adView = (LinearLayout) inflater.inflate(R.layout.fbnativebannerads,bannerContainer, false);
            bannerContainer.addView(adView);
            RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(Tools_Caption_Activity.this.getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView, 0);
            // Create native UI using the ad metadata.
            TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = (AdIconView) adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a missing call to action still keeps
            // its space.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? 0 : 4);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Views that respond to clicks on the ad.
            List<View> clickableViews = new ArrayList();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The whole inflated layout is registered as the ad view; the icon view receives the
            // ad icon, and only the title and the button respond to clicks.
            nativeAd.registerViewForInteraction(this.adView, nativeAdIconView, clickableViews);

        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-as-up arrow included, is handled as back; returning true marks
        // the event as consumed.
        onBackPressed();
        return true;
    }
}
