/*
 * When the ad is closed, hands control to CustomAdsActivity.proceedToExit for the activity it was
 * built with.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.torvavel.whatsappstatussaver.CustomAdsActivity;

public class CustomAdsCallback extends AdListener {
	public final CustomAdsActivity activity;

	public CustomAdsCallback(CustomAdsActivity customAdsActivity) {
		this.activity = customAdsActivity;
	}

	public void onAdClosed() {
		CustomAdsActivity.proceedToExit(activity);
	}
}
