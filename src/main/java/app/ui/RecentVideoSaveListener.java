package app.ui;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.RecentImageVideoplayActivity;

public class RecentVideoSaveListener implements View.OnClickListener {
	public final RecentImageVideoplayActivity activity;

	public RecentVideoSaveListener(RecentImageVideoplayActivity recentImageVideoplayActivity) {
		this.activity = recentImageVideoplayActivity;
	}

	/**
	 * Copies the current status file into the saved-images folder. The toast appears only if the
	 * copy returns without throwing; any exception is swallowed.
	 */
	public final void onClick(View view) {
		try {
			RecentImageVideoplayActivity.saveStatus(this.activity, String.valueOf(Environment.getExternalStorageDirectory()) + "/Whatsapp/Media/.Statuses/", this.activity.fileName, Environment.getExternalStorageDirectory() + "/Status Saver/StatusImages/");
			this.showToast();
		} catch (Exception ex) {
		}
	}

	private void showToast() {
		Toast.makeText(activity, "Image downloaded Successfully!", Toast.LENGTH_SHORT).show();
	}
}
