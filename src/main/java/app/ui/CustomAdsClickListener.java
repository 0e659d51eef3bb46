/*
 * On click, asks the given CustomAdsActivity to show its ad, passing the activity itself as the
 * Context.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

public class CustomAdsClickListener implements View.OnClickListener {
	public final CustomAdsActivity activity;

	public CustomAdsClickListener(CustomAdsActivity customAdsActivity) {
		this.activity = customAdsActivity;
	}

	public void onClick(View view) {
		this.activity.showAd((Context) this.activity);
	}
}
