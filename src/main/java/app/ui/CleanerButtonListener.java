/*
 * Starts a cleaning run. It makes the progress bar and text visible, then launches a CleanerWorker
 * on a new thread, and that worker drives the progress.
 */
package app.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerButtonListener implements View.OnClickListener {
	public final CleanerActivity activity;

	public CleanerButtonListener(CleanerActivity cleanerActivity) {
		this.activity = cleanerActivity;
	}

	public void onClick(View view) {
		CleanerActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
		CleanerActivity.getProgressText(this.activity).setVisibility(View.VISIBLE);
		new Thread(new CleanerWorker(this)).start();
	}
}
