/*
 * When run, calls SplashActivity.loadAdThenProceed for the activity it stores.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.SplashActivity;

public class SplashStartRunnable implements Runnable {
	public final SplashActivity activity;

	public SplashStartRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SplashActivity.loadAdThenProceed(activity);
	}
}
