/*
 * Orders files newest first by comparing lastModified with the arguments swapped. Non-File
 * elements cause a ClassCastException, and the activity argument is not kept.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.AllRecent_img_video_Activity;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator {
	public LastModifiedComparator(AllRecent_img_video_Activity allRecent_img_video_Activity) {
	}

	public int compare(Object first, Object second) {
		return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
	}
}
