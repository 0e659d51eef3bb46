/*
 * Interstitial listener whose only effect comes on dismissal, where it clears the global
 * AdConfig.adsEnabled flag. Every other callback does nothing, and the activity argument is
 * discarded.
 */
package app.ui;

import app.ads.config.AdConfig;

import com.torvavel.whatsappstatussaver.CleanerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class CleanerAdListener implements InterstitialAdListener {
	public CleanerAdListener(CleanerActivity cleanerActivity) {
	}

	public void onAdClicked(Ad ad) {
	}

	public void onAdLoaded(Ad ad) {
	}

	public void onError(Ad ad, AdError adError) {
	}

	public void onInterstitialDismissed(Ad ad) {
		AdConfig.adsEnabled = false;
	}


	public void onInterstitialDisplayed(Ad ad) {
	}

	public void onLoggingImpression(Ad ad) {
	}
}
