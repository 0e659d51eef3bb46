/*
 * Shows six tabbed pages of ASCII faces, each page a fragment, and places a native banner ad in a
 * banner container when the device is online. onCreate starts the ad load with a listener that is
 * given this activity. It then builds the toolbar, fills the pager adapter with fragments and
 * titles in matching order, and ties the tab strip to the pager. The static helpers let code
 * holding the activity read the ad and ask for it to be inflated into the banner container. Back
 * press and any options item both run AdManager.onExit and then finish.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Tools_AsciiFaces;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;
import ads.manager.AdManager;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.britenix.AsciiFragment;
import app.britenix.FacesBackClickListener;
import app.britenix.FacesAdListener;
import app.britenix.KissFragment;
import app.britenix.SadFragment;
import app.britenix.AngryFragment;
import app.britenix.HappyFragment;
import app.britenix.OtherFragment;
import app.ads.config.AdConfig;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;
import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

public class Wup_AsciiFacesMainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabs;
    /**
     * Stays null when the device was offline at creation; onDestroy and getNativeBannerAd both see
     * that null.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adContainer;
    /**
     * Found in onCreate; each inflateAdView call adds a newly inflated ad layout to it.
     */
    public FrameLayout  bannerContainer;

    @Override
    public void onBackPressed() {
        // The exit hook runs before finish(), and onOptionsItemSelected also ends up here.
        AdManager.onExit();
        finish();
    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asciifaces_main);

        bannerContainer =  findViewById(R.id.banner_container);

        // When offline no ad object is made, so nativeBannerAd keeps its null default.
        if (AppHelper.isNetworkConnected(this.getApplicationContext())){
            this.nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookBannerPlacementId);
            this.nativeBannerAd.setAdListener(new FacesAdListener(this));
            // Any exception from loadAd is swallowed, and the screen then works without an ad.
            try {
                this.nativeBannerAd.loadAd();
            } catch (Exception e) {
            }
        }

        Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle((CharSequence) "Ascii Faces");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new FacesBackClickListener(this));
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        ViewPager viewPager = this.viewPager;
        // fragments and titles are parallel lists: the title at index i labels the fragment at
        // index i, so each add to one list must be paired with an add to the other in the same
        // order. Six pairs give the tabs KISS, WINK, SAD, HAPPY, ANGRY and OTHER.
        FacesPagerAdapter facesPagerAdapter = new FacesPagerAdapter(getSupportFragmentManager());
        KissFragment kissFragment = new KissFragment();
        facesPagerAdapter.fragments.add(kissFragment);
        facesPagerAdapter.titles.add("KISS");
        AsciiFragment winkFragment = new AsciiFragment();
        facesPagerAdapter.fragments.add(winkFragment);
        facesPagerAdapter.titles.add("WINK");
        SadFragment sadFragment = new SadFragment();
        facesPagerAdapter.fragments.add(sadFragment);
        facesPagerAdapter.titles.add("SAD");
        HappyFragment happyFragment = new HappyFragment();
        facesPagerAdapter.fragments.add(happyFragment);
        facesPagerAdapter.titles.add("HAPPY");
        AngryFragment angryFragment = new AngryFragment();
        facesPagerAdapter.fragments.add(angryFragment);
        facesPagerAdapter.titles.add("ANGRY");
        OtherFragment otherFragment = new OtherFragment();
        facesPagerAdapter.fragments.add(otherFragment);
        facesPagerAdapter.titles.add("OTHER");
        // The adapter is set only after all six pages are in, because getCount reads the size of
        // the fragments list.
        viewPager.setAdapter(facesPagerAdapter);
        this.tabs = (TabLayout) findViewById(R.id.tabs);
        // 1 is TabLayout.GRAVITY_CENTER and 0 is TabLayout.MODE_SCROLLABLE, so the six tabs keep
        // their width and scroll sideways when they do not fit.
        this.tabs.setTabGravity(1);
        this.tabs.setTabMode(0);
        // setupWithViewPager takes the tab labels from getPageTitle, so the titles list must
        // already be filled at this point.
        this.tabs.setupWithViewPager(this.viewPager);
    }



    /**
     * Serves pages from the two parallel lists. FragmentPagerAdapter keeps each created fragment
     * in the FragmentManager and calls getItem only for positions it has not created yet.
     */
    class FacesPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public FacesPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        // Page count
        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        // Page title
        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of titles throws IndexOutOfBoundsException, so titles must
            // be at least as long as fragments.
            return (CharSequence) this.titles.get(position);
        }

        // Page fragment
        @Override
        public Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }
    }

    /**
     * Returns null when the activity was created while offline.
     */
    public static NativeBannerAd getNativeBannerAd(Wup_AsciiFacesMainActivity activity) {
        return activity.nativeBannerAd;
    }

    public static void  showNativeBannerAd(Wup_AsciiFacesMainActivity activity,NativeBannerAd nativeBannerAd) {
        activity.inflateAdView(nativeBannerAd);
    }

    /**
     * unregisterView first clears any earlier binding of the ad. A new fbnativebannerads layout is
     * then inflated, using bannerContainer only for its layout params, and added by hand, so a
     * second call adds a second layout beside the first. Any exception, including one from a null
     * ad or a missing view, is caught and dropped.
     */
    public final void inflateAdView(NativeBannerAd nativeBannerAd) {
        try {
            NativeBannerAd nativeAd = nativeBannerAd;
            nativeAd.unregisterView();
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(Wup_AsciiFacesMainActivity.this.getApplicationContext());

            adContainer = (LinearLayout) inflater.inflate(R.layout.fbnativebannerads,bannerContainer, false);
            bannerContainer.addView(adContainer);
            RelativeLayout adChoicesContainer = (RelativeLayout) adContainer.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(Wup_AsciiFacesMainActivity.this.getApplicationContext(), nativeAd, true);
            // Index 0 places the AdChoices view before any children the container already holds.
            adChoicesContainer.addView(adChoicesView, 0);
            // Create native UI using the ad metadata.
            TextView nativeAdTitle = (TextView) adContainer.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = (TextView) adContainer.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = (TextView) adContainer.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = (AdIconView) adContainer.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = (Button) adContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // A missing button still keeps its space.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Views that respond to clicks on the ad.
            List<View> clickableViews = new ArrayList();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The whole inflated layout becomes the ad's view and the icon view receives the ad
            // icon, while only the title and the call-to-action respond to clicks.
            nativeAd.registerViewForInteraction(this.adContainer, nativeAdIconView, clickableViews);

        }catch (Exception e){
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-as-up arrow included, is handled as back; returning true marks
        // the event as consumed.
        onBackPressed();
        return true;
    }
}
