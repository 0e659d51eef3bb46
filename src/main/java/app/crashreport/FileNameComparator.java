/*
 * Orders files ascending by name using String.compareTo, so the order is lexicographic and
 * case-sensitive.
 */
package app.crashreport;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    public FileNameComparator() {
    }

    public int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
