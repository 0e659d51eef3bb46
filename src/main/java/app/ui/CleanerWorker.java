/*
 * Background loop that raises the activity's progress status by one every 200 ms until it reaches
 * 100. Each step posts a CleanerProgressUpdater so that the views are updated on the handler's
 * thread.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerWorker implements Runnable {
	public final CleanerButtonListener handler;

	public CleanerWorker(CleanerButtonListener cleanerButtonListener) {
		this.handler = cleanerButtonListener;
	}

	public void run() {
		while (CleanerActivity.getProgressStatus(this.handler.activity) < 100) {
			CleanerActivity.setProgressStatus(this.handler.activity, CleanerActivity.getProgressStatus(this.handler.activity) + 1);
			CleanerActivity.getProgressHandler(this.handler.activity).post(new CleanerProgressUpdater(this));
			try {
				// Starting from 0, this takes 100 steps, about 20 seconds; an interrupt is only
				// printed, and the loop continues.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
