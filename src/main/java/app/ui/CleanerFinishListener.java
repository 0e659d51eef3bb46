/*
 * Click listener that finishes the given CleanerActivity, behaving the same as
 * CleanerCloseListener.
 */
package app.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerFinishListener implements View.OnClickListener {
	public final CleanerActivity activity;

	public CleanerFinishListener(CleanerActivity cleanerActivity) {
		this.activity = cleanerActivity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
