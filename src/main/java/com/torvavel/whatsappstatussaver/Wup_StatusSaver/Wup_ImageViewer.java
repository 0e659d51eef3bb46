package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import a.t.AppHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.status.ui.ImageDownloadClickListener;
import app.status.ui.RecentImagePagerAdapter;
import app.status.ui.ImageViewerAdListener;
import app.status.ui.InterstitialAdCallback;

import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.io.IOException;

/**
 * Pages through the recent status images, starting at the "Position" extra. The download button
 * saves the image on the shown page.
 */
public class Wup_ImageViewer extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public RecentImagePagerAdapter pagerAdapter;
    public String imagePath;
    public String imageName;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_image_viewer);

        // The Facebook interstitial is shown once: its listener clears admobBannerEnabled on dismiss.
        if (AppHelper.isNetworkConnected(getApplicationContext()) && AdConfig.admobBannerEnabled) {
            interstitialAd = Wup_VideoPlayer.createInterstitialAd(getApplicationContext(), new ImageViewerAdListener(this));
        }

        int position = getIntent().getExtras().getInt("Position");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new RecentImagePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        showPage(position);
        viewPager.addOnPageChangeListener(this);

        ImageView downloadButton = (ImageView) findViewById(R.id.download);
        downloadButton.setOnClickListener(new ImageDownloadClickListener(this));
    }

    /**
     * Points imagePath and imageName at the image on the given page.
     */
    public final void showPage(int page) {
        imagePath = pagerAdapter.images.get(page).path;
        imageName = new File(imagePath).getName();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        showPage(page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Copies the image at path into the saved-images folder under name. Failures are thrown to the
     * caller.
     */
    public void saveImage(String path, String name) throws IOException {
        Wup_VideoPlayer.copyFile(new File(path), new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusImages/", name));
    }

    /**
     * The ad step after a save, as Wup_VideoPlayer takes it.
     */
    public void showInterstitialAd(Context applicationContext) {
        Wup_VideoPlayer.showAd(this, applicationContext, interstitialAd, new InterstitialAdCallback(this));
    }

    /**
     * Nothing has to be reopened after the ad: the viewer stays on the shown image.
     */
    public static void openAfterAd(Wup_ImageViewer viewer) {
    }
}
