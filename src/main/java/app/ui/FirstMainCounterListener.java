package app.ui;

import a.t.AppHelper;

import android.view.View;

import app.ads.config.AdConfig;

import c.a.a.a.f;

import com.torvavel.whatsappstatussaver.FirstMainActivity;

public class FirstMainCounterListener implements View.OnClickListener {
	public final FirstMainActivity activity;

	public FirstMainCounterListener(FirstMainActivity firstMainActivity) {
		this.activity = firstMainActivity;
	}

	public void onClick(View view) {
		// Starting from 0, every fifth click takes the ad path: clicks raise the counter to 4,
		// then it resets.
		if (AdConfig.adShowInterval == 4) {
			if (AppHelper.isNetworkConnected(this.activity)) {
				// Setup failures are swallowed so the feature still opens.
				try {
					f.a(this.activity, new b.d.a.a_2());
					f.a(this.activity, new b.d.a.a.a_2());
					if (f.d()) {
						b.d.a.a.a_2.i().a(new b.d.a.a.q("StatusSaver"));
					}
				} catch (Exception e) {
				}
				this.activity.showAdThenStartFeature(0);
			} else {
				FirstMainActivity.openFeature(this.activity, 0);
			}
			AdConfig.adShowInterval = 0;
		} else {
			AdConfig.adShowInterval++;
			FirstMainActivity.openFeature(this.activity, 0);
		}
	}
}
