/*
 * Click listener that finishes the given AllRecent_img_video_Activity, closing that screen when
 * the attached view is tapped.
 */
package app.ui;

import android.view.View;

import com.torvavel.whatsappstatussaver.AllRecent_img_video_Activity;

public class AllRecentCloseListener implements View.OnClickListener {
	public final AllRecent_img_video_Activity activity;

	public AllRecentCloseListener(AllRecent_img_video_Activity allRecent_img_video_Activity) {
		this.activity = allRecent_img_video_Activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
