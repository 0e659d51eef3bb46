/*
 * When an interstitial closes, starts loading the next ad into the shared AppHelper instance, then
 * tells CleanerActivity that the ad was dismissed.
 */
package app.ui;

import a.t.AppHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerAdCallback extends AdListener {
	public final CleanerActivity activity;

	public CleanerAdCallback(CleanerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
		CleanerActivity.notifyAdDismissed(activity);
	}
}
