package com.torvavel.whatsappstatussaver.Wup_StatusSaver;

import a.t.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.config.AdConfig;
import app.status.ui.VideoDownloadClickListener;
import app.status.ui.VideoPlayerAdCallback;
import app.status.ui.VideoPlayerAdListener;

import com.google.android.gms.ads.AdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.photovidoestatus.downloaderapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plays a recent status video whose path arrives in the "Vplay" extra. The download button copies
 * it into the saved-videos folder.
 */
public class Wup_VideoPlayer extends AppCompatActivity {

    public VideoView videoView;
    public int playbackPosition;
    public File sourceFile;
    public File destinationFile;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_video_player);

        // The Facebook interstitial is shown once: its listener clears admobBannerEnabled on dismiss.
        if (AppHelper.isNetworkConnected(getApplicationContext()) && AdConfig.admobBannerEnabled) {
            interstitialAd = createInterstitialAd(getApplicationContext(), new VideoPlayerAdListener(this));
        }

        String path = getIntent().getExtras().getString("Vplay");
        sourceFile = new File(path);
        destinationFile = new File(Environment.getExternalStorageDirectory() + "/Status Saver/StatusVideos/" + sourceFile.getName());

        videoView = (VideoView) findViewById(R.id.myvideoview);
        videoView.setVideoPath(path);
        videoView.requestFocus();
        videoView.start();
        videoView.setMediaController(new MediaController(this));

        ImageView downloadButton = (ImageView) findViewById(R.id.download);
        downloadButton.setOnClickListener(new VideoDownloadClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            playbackPosition = videoView.getCurrentPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.seekTo(playbackPosition);
            videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Creates the destination folder, then copies src over dst. Failures are thrown to the caller,
     * with both files closed and a partly written dst removed. Wup_ImageViewer.saveImage copies
     * through it too.
     */
    public static void copyFile(File src, File dst) throws IOException {
        dst.getParentFile().mkdirs();
        try (FileInputStream in = new FileInputStream(src)) {
            try (FileOutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[1024];
                int read;
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                }
            } catch (IOException e) {
                dst.delete();
                throw e;
            }
        }
    }

    /**
     * Loads a Facebook interstitial that reports to listener; null when that fails. Wup_ImageViewer
     * creates its ad through it too.
     */
    public static InterstitialAd createInterstitialAd(Context applicationContext, InterstitialAdListener listener) {
        try {
            InterstitialAd interstitialAd = new InterstitialAd(applicationContext, AdConfig.facebookInterstitialPlacementId);
            interstitialAd.setAdListener(listener);
            interstitialAd.loadAd();
            return interstitialAd;
        } catch (Exception ex) {
            return null;
        }
    }

    public void onVideoSaved(Context applicationContext) {
        showAd(this, applicationContext, interstitialAd, new VideoPlayerAdCallback(this));
    }

    /**
     * The ad step after a save: the Facebook interstitial when it is ready, else the shared one,
     * whose close runs callback. Wup_ImageViewer takes the same step.
     */
    public static void showAd(Activity activity, Context applicationContext, InterstitialAd interstitialAd, AdListener callback) {
        if (AppHelper.isNetworkConnected(applicationContext)) {
            try {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (!interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    }
                } else if (!activity.isFinishing()) {
                    if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                        AppHelper.interstitialAd.show();
                    }
                    AppHelper.interstitialAd.setAdListener(callback);
                }
            } catch (Exception ex) {
            }
        }
    }

    public static void resumeAfterAd(Wup_VideoPlayer player) {
        player.videoView.start();
    }
}
