/*
 * Builds the saved-stories screen with the same sequence as the recent-stories screen: layout,
 * adaptive anchored banner, toolbar, then a pager backed by ImageVideoPagerAdapter with a
 * TabLayout linked to it. The tabs get text colours but no icons. Toolbar navigation clicks and
 * tab selections go to listener objects that receive this activity. The back key and every options
 * item both end in finish(), and unlike the recent-stories screen, nothing here touches the
 * AdConfig flags.
 */
package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.status.ui.ImageVideoPagerAdapter;
import app.status.ui.SavedStoriesCloseListener;
import app.status.ui.SavedStoriesTabListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.material.tabs.TabLayout;
import com.photovidoestatus.downloaderapp.R;

public class Wup_SavedStoriesActivity extends AppCompatActivity {
    public ImageVideoPagerAdapter pagerAdapter;
    public AdView adView;
    public FrameLayout adContainer;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Wup_SavedStoriesActivity() {
        int[] tabIcons = {
                R.drawable.ic_tab_video,
                R.drawable.ic_tab_image,
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, or those lookups find
        // nothing.
        super.onCreate(savedInstanceState);setContentView(R.layout.wup_saved_stories);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.admobBannerAdUnitId);
        // The AdView is created in code and placed in the layout's container, so the container
        // must exist in wup_saved_stories.
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The width is converted from pixels to dp and truncated. For example, 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        Typeface mTypeface=Typeface.createFromAsset(this.getAssets(),"fonts/ARIALBD.TTF");
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Saved Stories");


        // getSupportActionBar() is only non-null after setSupportActionBar, so the action bar
        // calls below rely on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.white));

        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The navigation arrow's click goes to the listener given this activity, not to
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new SavedStoriesCloseListener(this));


        tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);

        pagerAdapter = new ImageVideoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's pages, one tab per page.
        tabLayout.setupWithViewPager(viewPager);

        // Unselected tab text is offwhite and selected tab text is white.
        tabLayout.setTabTextColors(getResources().getColor(R.color.offwhite), getResources().getColor(R.color.white));

        tabLayout.addOnTabSelectedListener(new SavedStoriesTabListener(this));



    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item is routed to onBackPressed, which finishes the activity, and
        // returning true marks the item as handled.
        onBackPressed();
        return true;
    }
}
