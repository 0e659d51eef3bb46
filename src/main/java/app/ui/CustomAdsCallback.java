package app.ui;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

public class CustomAdsCallback extends b.g.b.a.a.b_2 {
	public final CustomAdsActivity activity;

	public CustomAdsCallback(CustomAdsActivity customAdsActivity) {
		this.activity = customAdsActivity;
	}

	public void a() {
		// Runs the activity's exit launch step on this event.
		CustomAdsActivity.proceedToExit(activity);
	}
}
