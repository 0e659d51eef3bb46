/*
 * Toggles FirstMainActivity's subtitle as the app bar moves. An offset of 0 means the bar is fully
 * expanded, while any collapse gives a negative offset and hides the subtitle.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.google.android.material.appbar.AppBarLayout;

public class FirstMainScrollListener implements AppBarLayout.OnOffsetChangedListener {
	public final FirstMainActivity activity;

	public FirstMainScrollListener(FirstMainActivity firstMainActivity) {
		this.activity = firstMainActivity;
	}

	public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		TextView view = this.activity.subTitleText;
		// The subtitle is visible only when the offset is 0, otherwise gone.
		view.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
	}
}
