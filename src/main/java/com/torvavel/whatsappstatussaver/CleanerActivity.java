/*
 * Drives a screen with a progress bar, a start button and a finish image, and manages two kinds of
 * interstitial ad. On create, when the network is up, it starts loading a com.facebook.ads
 * interstitial owned by this activity and a Google native ad, then attaches listener classes to
 * the views. showInterstitial prefers the activity's own ad and otherwise falls back to
 * loadAndShowAd, which uses the shared Google ad held in AppHelper. The static accessors expose
 * the progress value, views and Handler to code outside the class.
 */
package com.torvavel.whatsappstatussaver;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.CleanerAdCallback;
import app.ui.CleanerAdListener;
import app.ui.CleanerButtonListener;
import app.ui.CleanerCloseListener;
import app.ui.CleanerDialogDismissListener;
import app.ui.CleanerFinishListener;
import app.ui.CleanerStartListener;
import app.ads.config.AdConfig;
import app.ads.config.AdLoadErrorListener;
import com.statussaver.app.ads.NativeAdLoadedListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import com.facebook.ads.InterstitialAd;
import com.photovidoestatus.downloaderapp.R;

/**
 * Screen with a progress bar and start and finish buttons. When AppHelper.isNetworkConnected(...) is true on create, it
 * prepares an InterstitialAd and a native ad request before binding the views.
 */
public class CleanerActivity extends AppCompatActivity {
    public RelativeLayout rel_help;
    public ImageView ad_btn_strt;
    public RelativeLayout rel_back;
    public ImageView arrow;
    public ImageView what_app_full_logo;
    public ProgressBar mProgress;
    public TextView txtProgress;
    /**
     * Current progress value; read and written through getProgressStatus and setProgressStatus.
     */
    public int mProgressStatus = 0;
    /**
     * A Handler built with no arguments binds to the looper of the thread creating the activity,
     * normally the main thread, so runnables posted to it can update views.
     */
    public Handler mHandler = new Handler();
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner);


        if (AppHelper.isNetworkConnected(getApplicationContext())) {


            // The activity's own ad is created only when AdConfig.adsEnabled is true and no ad
            // exists yet.
            if (AdConfig.adsEnabled && interstitialAd == null)
                createInterstitialAd(getApplicationContext());
            // Each configuration step sits in its own try, so a failure registering the loaded
            // listener still lets the options, error listener and load request go ahead.
            AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
            try
            {
                NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
                builder.forUnifiedNativeAd(nativeAdLoadedListener);
            }
            catch (Exception ex)
            {}
            try
            {
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                VideoOptions videoOptions = videoOptionsBuilder.build();
                // The native ad options carry video options built with no settings changed.
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.setVideoOptions(videoOptions);
                NativeAdOptions adOptions = adOptionsBuilder.build();
                builder.withNativeAdOptions(adOptions);
                AdLoadErrorListener adLoadErrorListener = new AdLoadErrorListener();
                builder.withAdListener(adLoadErrorListener);
                AdLoader adLoader = builder.build();
                // Any exception here is swallowed so the views below are still set up.
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception ex)
            {

            }

        }
        rel_back = (RelativeLayout) findViewById(R.id.back);

        rel_help = (RelativeLayout) findViewById(R.id.help);

        rel_back.setOnClickListener(new CleanerCloseListener(this));

        rel_help.setOnClickListener(new CleanerStartListener(this));

        ad_btn_strt = (ImageView) findViewById(R.id.start1);
        mProgress = (ProgressBar) findViewById(R.id.progressBar);
        txtProgress = (TextView) findViewById(R.id.textView);
        arrow = (ImageView) findViewById(R.id.right);
        what_app_full_logo = (ImageView) findViewById(R.id.done);

        ad_btn_strt.setOnClickListener(new CleanerButtonListener(this));

        what_app_full_logo.setOnClickListener(new CleanerFinishListener(this));

    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns the value it stores, so a caller can set and use it in one expression:
     * setProgressStatus(a, 40) stores and yields 40.
     */
    public static int setProgressStatus(CleanerActivity activity, int progressStatus) {
        activity.mProgressStatus = progressStatus;
        return progressStatus;
    }

    public static ProgressBar getProgressBar(CleanerActivity activity) {
        return activity.mProgress;
    }

    public static TextView getProgressText(CleanerActivity activity) {
        return activity.txtProgress;
    }

    public static int getProgressStatus(CleanerActivity activity) {
        return activity.mProgressStatus;
    }

    public static Handler getProgressHandler(CleanerActivity activity) {
        return activity.mHandler;
    }

    /**
     * Forwards to onAdDismissed, whose body is empty, so this call has no effect.
     */
    public static void notifyAdDismissed(CleanerActivity activity) {
        activity.onAdDismissed();
    }

    /**
     * Returns true only when the own ad is loaded, not invalidated and show() was reached. A
     * loaded but invalidated ad gives false without any fallback; a missing or unloaded ad falls
     * back to the shared Google ad through loadAndShowAd and still returns false, as do no network
     * and any exception.
     */
    public boolean showInterstitial(Context applicationContext) {

        if (AppHelper.isNetworkConnected(applicationContext)) {
            try {
                if ((this.interstitialAd != null) && (this.interstitialAd.isAdLoaded())) {
                    if (this.interstitialAd.isAdInvalidated()) {
                        return false;
                    } else {
                        this.interstitialAd.show();
                        return true;
                    }
                } else {
                    loadAndShowAd(this);
                }
            } catch (Exception ex) {

            }
        }

        return false;

    }


    /**
     * Attaches CleanerAdListener before loadAd so load events reach it; if construction throws,
     * the failure is swallowed and interstitialAd stays null.
     */
    public void createInterstitialAd(Context applicationContext) {

        try {
            this.interstitialAd = new InterstitialAd(applicationContext, AdConfig.facebookInterstitialPlacementId);
            this.interstitialAd.setAdListener(new CleanerAdListener(this));
            this.interstitialAd.loadAd();
        } catch (Exception ex) {

        }
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it checks the shared AppHelper.interstitialAd and
     * registers CleanerAdCallback on it.
     */
    public void loadAndShowAd(Context applicationContext) {
        if (!isFinishing()) {
            try {
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else {
                    // With no loaded shared ad, the dismissal handler runs at once instead of
                    // waiting for an ad to close.
                    onAdDismissed();
                }
                // The listener is set after show() has already been called and replaces any
                // listener earlier code put on the shared ad.
                AppHelper.interstitialAd.setAdListener(new CleanerAdCallback(this));
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Empty, so the calls from notifyAdDismissed and loadAndShowAd end here without effect.
     */
    public final void onAdDismissed() {

    }

    public void showInfoDialog() {
        final Dialog dialog = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) CleanerActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Android requires the title feature to be requested before setContentView, which Dialog
        // enforces by throwing if the order is reversed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");

        // Inflated with no parent, so the root's layout params are ignored and the dialog window
        // sizes the view.
        View dialog_view = inflater.inflate(R.layout.whatsappcleaner_info_dialog, null);

        Button btn_OK = (Button) dialog_view.findViewById(R.id.btncancel);

        TextView txt1 = (TextView) dialog_view.findViewById(R.id.txtInfo);

        txt1.setTypeface(tf);

        dialog.setContentView(dialog_view);

        dialog.show();

        // The listener receives this dialog instance so that a click on the button can act on it.
        btn_OK.setOnClickListener(new CleanerDialogDismissListener(this, dialog));

    }

}
