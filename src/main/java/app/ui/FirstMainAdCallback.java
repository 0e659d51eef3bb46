package app.ui;

import a.t.AppHelper;

import b.g.b.a.a.i_2;

import com.torvavel.whatsappstatussaver.FirstMainActivity;

public class FirstMainAdCallback extends b.g.b.a.a.b_2 {
	public final FirstMainActivity activity;
	public final int position;

	public FirstMainAdCallback(FirstMainActivity firstMainActivity, int i) {
		this.activity = firstMainActivity;
		this.position = i;
	}

	/**
	 * Requests a new ad, then opens the feature at the position captured at construction.
	 */
	public void a() {
		i_2 interstitialAd = AppHelper.interstitialAd;
		b.g.b.a.a.d_2 adRequest = new b.g.b.a.a.d_2.a_2().a();
		interstitialAd.a_5.a(adRequest.a);
		FirstMainActivity.openFeature(this.activity, this.position);
	}
}
