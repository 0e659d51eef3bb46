/*
 * Finishes the ExitActivity and the activities below it in the task that share its affinity,
 * swallowing any exception thrown.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.ExitActivity;

public class ExitFinishRunnable implements Runnable {
	public final ExitActivity activity;

	public ExitFinishRunnable(ExitActivity exitActivity) {
		this.activity = exitActivity;
	}

	public void run() {
		try {
			this.activity.finish();
			this.activity.finishAffinity();
		} catch (Exception e) {
		}
	}
}
