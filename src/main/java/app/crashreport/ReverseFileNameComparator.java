/*
 * Orders files descending by name by swapping the two arguments to String.compareTo.
 */
package app.crashreport;

import java.io.File;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator<File> {
    public ReverseFileNameComparator() {
    }

    public int compare(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
