/*
 * Listens to a com.facebook.ads interstitial. Its only action is clearing
 * AdConfig.admobBannerEnabled on dismissal, and every other callback is empty.
 */
package app.status.ui;

import app.ads.config.AdConfig;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_VideoPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class VideoPlayerAdListener implements InterstitialAdListener {
    public VideoPlayerAdListener(Wup_VideoPlayer wuVideoPlayer) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Unlike the grid dismiss listeners, nothing is opened after the ad; only the banner flag
        // changes.
        AdConfig.admobBannerEnabled = false;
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
