/*
 * Builds a screen with a toolbar, a two-tab pager and an adaptive anchored banner ad from the
 * Google Mobile Ads library. onCreate runs in a fixed order: window colour, layout, ad, toolbar,
 * then the pager and the tabs linked to it. Toolbar navigation clicks and tab selections are
 * handed to listener objects that receive this activity, and its views are held in public fields.
 * Back press sets the shared static AdConfig.admobBannerEnabled flag before finishing, and the
 * options menu opens Wup_SavedStoriesActivity.
 */
package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.status.ui.RecentStoriesCloseListener;
import app.status.ui.RecentStoriesTabListener;
import app.status.ui.VideoImagePagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.material.tabs.TabLayout;
import com.photovidoestatus.downloaderapp.R;

public class Wup_RecentStoriesActivity extends AppCompatActivity {
    /**
     * These view and adapter fields are assigned in onCreate and are null before it runs.
     */
    public VideoImagePagerAdapter pagerAdapter;
    public AdView adView;
    public FrameLayout adContainer;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab icon drawables by position: index 0 goes on tab 0 and index 1 on tab 1.
     */
    public int[] tabIcons = {
            R.drawable.ic_tab_video,
            R.drawable.ic_tab_image,
    };

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first; both calls run before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#3f5b48"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_recent_stories);

        // The AdView is made in code and placed in this container, so wup_recent_stories must
        // provide ad_view_container.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.admobBannerAdUnitId);
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Adaptive banners take their width in dp: screen pixels divided by density, truncated.
        // For example, 1080 px at density 2.75 gives 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        Typeface mTypeface=Typeface.createFromAsset(this.getAssets(),"fonts/ARIALBD.TTF");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Recent Stories");


        // getSupportActionBar() returns the toolbar only after this call, so the three action bar
        // calls below depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        toolbar.setNavigationOnClickListener(new RecentStoriesCloseListener(this));

        pagerAdapter = new VideoImagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page. getTabAt(0) and getTabAt(1) below
        // therefore need at least two pages, because getTabAt returns null past the last tab.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        // Tab 1 starts unselected, so its icon is filtered to offwhite, while tab 0 keeps the
        // drawable's own colours.
        tabLayout.getTabAt(1).getIcon().setColorFilter(getResources().getColor(R.color.offwhite), PorterDuff.Mode.SRC_IN);
        // Unselected tab text is offwhite and selected tab text is white.
        tabLayout.setTabTextColors(getResources().getColor(R.color.offwhite), getResources().getColor(R.color.white));

        tabLayout.addOnTabSelectedListener(new RecentStoriesTabListener(this));

    }



    @Override
    public void onBackPressed() {
        // The flag is static in AdConfig, so the new value stays visible to other screens after
        // this one finishes.
        AdConfig.admobBannerEnabled = true;
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.status_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_saved) {
            // The saved-stories screen is pushed on top, and this activity stays in the back stack
            // beneath it.
            Intent intent = new Intent(Wup_RecentStoriesActivity.this, Wup_SavedStoriesActivity.class);
            startActivity(intent);
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }


}
