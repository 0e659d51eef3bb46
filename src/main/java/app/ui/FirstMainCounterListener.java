/*
 * Click handler that always opens feature 0, putting an interstitial first only on every fifth
 * click. The counter AdConfig.adShowInterval is reset to 0 once it reaches 4. On that click, if
 * the network is up, Fabric is initialised, a custom event is logged and the ad is shown before
 * the feature.
 */
package app.ui;

import a.t.AppHelper;

import android.view.View;

import app.ads.config.AdConfig;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.torvavel.whatsappstatussaver.FirstMainActivity;

import io.fabric.sdk.android.Fabric;

public class FirstMainCounterListener implements View.OnClickListener {
	public final FirstMainActivity activity;

	public FirstMainCounterListener(FirstMainActivity firstMainActivity) {
		this.activity = firstMainActivity;
	}

	public void onClick(View view) {
		if (AdConfig.adShowInterval == 4) {
			if (AppHelper.isNetworkConnected(this.activity)) {
				try {
					Fabric.with(this.activity, new Crashlytics());
					Fabric.with(this.activity, new Answers());
					if (Fabric.isInitialized()) {
						Answers.getInstance().logCustom(new CustomEvent("StatusSaver"));
					}
				} catch (Exception e) {
				}
				this.activity.showAdThenStartFeature(0);
			} else {
				FirstMainActivity.openFeature(this.activity, 0);
			}
			AdConfig.adShowInterval = 0;
		} else {
			// Starting from 0, four plain clicks bring the counter to 4, so the fifth click takes
			// the ad branch.
			AdConfig.adShowInterval++;
			FirstMainActivity.openFeature(this.activity, 0);
		}
	}
}
