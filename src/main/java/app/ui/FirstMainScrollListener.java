package app.ui;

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
		// The subtitle is visible (0) only when the value is 0, otherwise gone (8).
		view.setVisibility(i == 0 ? 0 : 8);
	}
}
