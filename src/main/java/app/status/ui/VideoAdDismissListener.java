/*
 * Reacts to the dismissal of VideoAdapter's own interstitial, which its constructor registers, by
 * opening the player; the other callbacks do nothing.
 */
package app.status.ui;

import app.ads.config.AdConfig;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class VideoAdDismissListener implements InterstitialAdListener {
    public final VideoAdapter adapter;

    public VideoAdDismissListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Clearing admobInterstitialEnabled sends the next tap to VideoClickListener's counter
        // branch rather than showInterstitialAd.
        AdConfig.admobInterstitialEnabled = false;
        adapter.launchViewerActivity();
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
