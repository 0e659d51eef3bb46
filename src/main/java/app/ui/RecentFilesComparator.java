/*
 * Sorts files by lastModified, newest first, the same order LastModifiedComparator uses; the
 * FirstMainActivity argument is discarded.
 */
package app.ui;

import com.torvavel.whatsappstatussaver.FirstMainActivity;

import java.io.File;
import java.util.Comparator;

public class RecentFilesComparator implements Comparator {
	public RecentFilesComparator(FirstMainActivity firstMainActivity) {
	}

	public int compare(Object first, Object second) {
		return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
	}
}
