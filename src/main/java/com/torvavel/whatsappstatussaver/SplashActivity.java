/*
 * Splash screen that initialises the Google Mobile Ads SDK, preloads the shared interstitial in
 * AppHelper and, after a 3000 ms delay, hands control to SplashStartRunnable. isRunning records
 * whether the activity has been stopped. loadAdThenProceed continues only while it is true, and
 * onResume goes straight to FirstMainActivity once it is false, so a user who leaves during the
 * splash and comes back still reaches the main screen.
 */
package com.torvavel.whatsappstatussaver;

import a.t.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashAdCallback;
import app.ui.SplashStartRunnable;
import com.statussaver.app.progress.drawable.SpinKitDrawable;
import app.ads.config.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.photovidoestatus.downloaderapp.R;

public class SplashActivity extends AppCompatActivity {
    public boolean isRunning = true;

    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // The ads SDK is initialised only when AppHelper.isNetworkConnected(...) is true. Failures are ignored.
        if (AppHelper.isNetworkConnected(this.getApplicationContext())) {
            Context context = getApplicationContext();
            try {
                MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
            } catch (Exception ex) {

            }
        }
        try {
            if (AppHelper.isNetworkConnected(this.getApplicationContext())) {
                // The shared AppHelper.interstitialAd is replaced only when it is null or its isLoaded() is false, so an
                // existing one is reused.
                if (AppHelper.interstitialAd == null || !AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd = new InterstitialAd(getApplicationContext());
                    AppHelper.interstitialAd.setAdUnitId(AdConfig.admobInterstitialAdUnitId);
                    AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        } catch (Exception ex) {

        }

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        SpinKitDrawable spinKitDrawable = new SpinKitDrawable();
        progressBar.setIndeterminateDrawable(spinKitDrawable);
        // This Handler binds to the main thread's looper, so the runnable runs on the UI thread
        // 3000 ms later.
        new Handler().postDelayed(new SplashStartRunnable(this), 3000);
    }

    public void onResume() {
        if (!this.isRunning) {
            goToMainActivity();
        }
        super.onResume();
    }

    public void onStop() {
        // Once false, the flag stays false, because nothing in this class sets it back to true.
        this.isRunning = false;
        super.onStop();
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, FirstMainActivity.class));
        // finish drops the splash from the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }

    /**
     * Continues only while the activity is not finishing and not stopped. When AppHelper.isNetworkConnected(...) is false
     * it opens the main screen directly. Otherwise SplashAdCallback takes the next step.
     */
    public static void loadAdThenProceed(final SplashActivity splashActivity) {
        if (!splashActivity.isFinishing() && splashActivity.isRunning) {
            if (AppHelper.isNetworkConnected(splashActivity.getApplicationContext())) {
                // This activity-scoped ad is separate from the shared one preloaded in onCreate.
                // SplashAdCallback is attached after loadAd, and the method then returns without
                // opening the main screen itself.
                splashActivity.interstitialAd = new InterstitialAd(splashActivity);
                splashActivity.interstitialAd.setAdUnitId(AdConfig.admobInterstitialAdUnitId);
                splashActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                splashActivity.interstitialAd.setAdListener(new SplashAdCallback(splashActivity));
                return;
            }
            splashActivity.goToMainActivity();
        }
    }

}
