/*
 * On click, opens FirstMainActivity and then finishes the CustomAdsActivity. The ads screen
 * therefore leaves the back stack, and pressing back does not return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;
import com.torvavel.whatsappstatussaver.FirstMainActivity;

public class CustomAdsOpenMainListener implements View.OnClickListener {
	public final CustomAdsActivity activity;

	public CustomAdsOpenMainListener(CustomAdsActivity customAdsActivity) {
		this.activity = customAdsActivity;
	}

	public void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, FirstMainActivity.class));
		this.activity.finish();
	}
}
