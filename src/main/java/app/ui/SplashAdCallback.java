package app.ui;

import com.torvavel.whatsappstatussaver.SplashActivity;

public class SplashAdCallback extends b.g.b.a.a.b_2 {
	public final SplashActivity activity;

	public SplashAdCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int errorCode) {
		// Any load error code still moves on to the main screen.
		activity.goToMainActivity();
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
		// Shows only when loaded and the activity is still running.
		if (activity.interstitialAd.a() && activity.isRunning) {
			activity.interstitialAd.a_5.c();
		}
	}

	@Override
	public void a() {
		activity.goToMainActivity();
	}

	@Override
	public void e() {
	}
}
