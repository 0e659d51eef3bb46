/*
 * After the interstitial closes, starts loading the next ad into the shared AppHelper instance,
 * then opens the feature at the stored position on FirstMainActivity.
 */
package app.ui;

import a.t.AppHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.torvavel.whatsappstatussaver.FirstMainActivity;

public class FirstMainAdCallback extends AdListener {
	public final FirstMainActivity activity;
	public final int position;

	public FirstMainAdCallback(FirstMainActivity firstMainActivity, int i) {
		this.activity = firstMainActivity;
		this.position = i;
	}

	public void onAdClosed() {
		AppHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
		FirstMainActivity.openFeature(this.activity, this.position);
	}
}
