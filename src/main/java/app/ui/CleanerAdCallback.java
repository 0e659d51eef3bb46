package app.ui;

import a.t.AppHelper;

import b.g.b.a.a.i_2;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerAdCallback extends b.g.b.a.a.b_2 {
	public final CleanerActivity activity;

	public CleanerAdCallback(CleanerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		i_2 interstitialAd = AppHelper.interstitialAd;
		// Requests the shared ad again, then runs the activity's dismissal step.
		b.g.b.a.a.d_2 adRequest = new b.g.b.a.a.d_2.a_2().a();
		interstitialAd.a_5.a(adRequest.a);
		CleanerActivity.notifyAdDismissed(activity);
	}
}
