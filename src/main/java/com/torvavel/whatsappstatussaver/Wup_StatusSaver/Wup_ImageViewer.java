package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import a.t.O;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.config.AdConfig;
import app.status.ui.ImageDownloadClickListener;
import app.status.ui.ImagePagerAdapter2;
import app.status.ui.ImageViewerAdListener;
import app.status.ui.InterstitialAdCallback;

import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pages through the recent status images, starting at the "Position" extra. The download button
 * saves the image on the shown page.
 */
public class Wup_ImageViewer extends AppCompatActivity {

    public ViewPager viewPager;
    public ImagePagerAdapter2 pagerAdapter;
    public ImageView downloadButton;
    public String imagePath;
    public String imageName;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_image_viewer);

        // The Facebook interstitial is shown once: its listener clears admobBannerEnabled on dismiss.
        if (O.c(getApplicationContext()) && AdConfig.admobBannerEnabled) {
            createInterstitialAd(getApplicationContext());
        }

        int position = getIntent().getExtras().getInt("Position");
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new ImagePagerAdapter2(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        showPage(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showPage(page);
            }
        });

        downloadButton = (ImageView) findViewById(R.id.download);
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

    /**
     * Copies the image at path into the saved-images folder under name. Failures are thrown to the
     * caller.
     */
    public void saveImage(String path, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusImages/");
        dir.mkdirs();
        FileInputStream in = new FileInputStream(path);
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        byte[] buf = new byte[1024];
        int read;
        while ((read = in.read(buf)) != -1) {
            out.write(buf, 0, read);
        }
        in.close();
        out.close();
    }

    public void createInterstitialAd(Context applicationContext) {
        try {
            interstitialAd = new InterstitialAd(applicationContext, AdConfig.facebookInterstitialPlacementId);
            interstitialAd.setAdListener(new ImageViewerAdListener(this));
            interstitialAd.loadAd();
        } catch (Exception ex) {
        }
    }

    /**
     * The ad step after a save: the Facebook interstitial when it is ready, else the shared one.
     */
    public void showInterstitialAd(Context applicationContext) {
        if (O.c(applicationContext)) {
            try {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (!interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } else if (!isFinishing()) {
                    if (O.a_5 != null && O.a_5.a()) {
                        O.a_5.a_5.c();
                    }
                    O.a_5.a(new InterstitialAdCallback(this));
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Nothing has to be reopened after the ad: the viewer stays on the shown image.
     */
    public static void openAfterAd(Wup_ImageViewer viewer) {
    }
}
