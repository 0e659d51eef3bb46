/*
 * On click, asks the given CleanerActivity to show its info dialog rather than starting the clean
 * directly.
 */
package app.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerStartListener implements View.OnClickListener {
	public final CleanerActivity activity;

	public CleanerStartListener(CleanerActivity cleanerActivity) {
		this.activity = cleanerActivity;
	}

	public final void onClick(View view) {
		this.activity.showInfoDialog();
	}
}
