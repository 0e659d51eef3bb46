/*
 * Drives the splash flow from interstitial events. The main screen opens after a load failure or
 * once the ad closes, and a loaded ad is shown only while the splash activity is still running.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.torvavel.whatsappstatussaver.SplashActivity;

public class SplashAdCallback extends AdListener {
	public final SplashActivity activity;

	public SplashAdCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.goToMainActivity();
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdLoaded() {
		if (activity.interstitialAd.isLoaded() && activity.isRunning) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public void onAdClosed() {
		activity.goToMainActivity();
	}

	@Override
	public void onAdClicked() {
	}
}
