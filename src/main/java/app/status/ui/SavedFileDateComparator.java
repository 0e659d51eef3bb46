/*
 * Raw Comparator that casts both arguments to File, so other types throw ClassCastException.
 * Swapped operands in Long.compare put the larger timestamp first, e.g. 2000 before 1000.
 */
package app.status.ui;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public class SavedFileDateComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        File imgFile1 = (File) o1;
        File imgFile2 = (File) o2;
        return Long.compare(imgFile2.lastModified(), imgFile1.lastModified());
    }

    public SavedFileDateComparator(Fragment listing) {
    }

}
