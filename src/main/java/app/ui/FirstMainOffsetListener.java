/*
 * Stores the app bar's latest vertical offset in FirstMainActivity.appBarOffset each time the
 * AppBarLayout reports a change.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.google.android.material.appbar.AppBarLayout;

public class FirstMainOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final FirstMainActivity activity;

	public FirstMainOffsetListener(FirstMainActivity firstMainActivity) {
		this.activity = firstMainActivity;
	}

	public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		this.activity.appBarOffset = i;
	}
}
