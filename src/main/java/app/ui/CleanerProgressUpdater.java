/*
 * CleanerWorker posts this to the progress handler after each step. It hides the start button and
 * mirrors the activity's progress status on the bar and as "status/max" text. When the status
 * reaches 100, it shows a completion toast and an interstitial, hides the bar, reveals the arrow
 * and logo, and replaces the text with a summary.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.CleanerActivity;

public class CleanerProgressUpdater implements Runnable {
	public final CleanerWorker worker;

	public CleanerProgressUpdater(CleanerWorker cleanerWorker) {
		this.worker = cleanerWorker;
	}

	public void run() {
		this.worker.handler.activity.ad_btn_strt.setVisibility(View.GONE);
		CleanerActivity.getProgressBar(this.worker.handler.activity).setProgress(CleanerActivity.getProgressStatus(this.worker.handler.activity));
		// If the status is 37 and the bar's max is 100, the text reads "37/100".
		CleanerActivity.getProgressText(this.worker.handler.activity).setText(CleanerActivity.getProgressStatus(this.worker.handler.activity) + "/" + CleanerActivity.getProgressBar(this.worker.handler.activity).getMax());
		if (CleanerActivity.getProgressStatus(this.worker.handler.activity) == 100) {
			Toast.makeText(this.worker.handler.activity, "Clean Completed..", Toast.LENGTH_SHORT).show();
			this.worker.handler.activity.showInterstitial(this.worker.handler.activity.getApplicationContext());
			CleanerActivity.getProgressBar(this.worker.handler.activity).setVisibility(View.GONE);
			this.worker.handler.activity.arrow.setVisibility(View.VISIBLE);
			this.worker.handler.activity.what_app_full_logo.setVisibility(View.VISIBLE);
			CleanerActivity.getProgressText(this.worker.handler.activity).setText("Your Whatsapp is boosted \n\t\t\tStorage Saved 0 MB");
		}
	}
}
