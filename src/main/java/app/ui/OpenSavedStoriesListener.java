/*
 * On click, opens Wup_SavedStoriesActivity on top of AllRecent_img_video_Activity. That activity
 * is not finished here, so it stays in the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.torvavel.whatsappstatussaver.AllRecent_img_video_Activity;
import com.torvavel.whatsappstatussaver.Wup_StatusSaver.Wup_SavedStoriesActivity;

public class OpenSavedStoriesListener implements View.OnClickListener {
	public final AllRecent_img_video_Activity activity;

	public OpenSavedStoriesListener(AllRecent_img_video_Activity allRecent_img_video_Activity) {
		this.activity = allRecent_img_video_Activity;
	}

	public void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, Wup_SavedStoriesActivity.class));
	}
}
