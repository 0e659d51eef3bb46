/*
 * Finishes the given CleanerActivity when the attached view is clicked.
 */
package app.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerCloseListener implements View.OnClickListener {
	public final CleanerActivity activity;

	public CleanerCloseListener(CleanerActivity cleanerActivity) {
		this.activity = cleanerActivity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
