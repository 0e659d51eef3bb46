/*
 * Facebook interstitial listener whose only effect is on dismissal, where it clears the static
 * AdConfig.admobBannerEnabled flag. Errors, loads, clicks and impressions are ignored, and the
 * viewer argument is not kept.
 */
package app.status.ui;

import app.ads.config.AdConfig;

import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_ImageViewer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ImageViewerAdListener implements InterstitialAdListener {
    public ImageViewerAdListener(Wup_ImageViewer viewer) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }


    // Facebook Interstitial Ad Listener

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Static field, so the change is seen by any later reader in the app.
        AdConfig.admobBannerEnabled = false;
    }

}
