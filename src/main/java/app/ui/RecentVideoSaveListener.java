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
	 * Copies the current status file into the saved-images folder. The success toast appears only
	 * if the copy returns without throwing; otherwise a failure toast does.
	 */
	public final void onClick(View view) {
		try {
			RecentImageVideoplayActivity.saveStatus(this.activity, String.valueOf(Environment.getExternalStorageDirectory()) + "/Whatsapp/Media/.Statuses/", this.activity.fileName, Environment.getExternalStorageDirectory() + "/Status Saver/StatusImages/");
			this.showToast();
		} catch (Exception ex) {
			Toast.makeText(activity, "Image download failed!", Toast.LENGTH_SHORT).show();
		}
	}

	private void showToast() {
		Toast.makeText(activity, "Image downloaded Successfully!", Toast.LENGTH_SHORT).show();
	}
}
