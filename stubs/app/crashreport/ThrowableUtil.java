// Stand-in for the crash-report file-count utilities (Crashlytics capFileCount helpers) that
// app/crashreport calls. Files are sorted with the given order, the first maxAllowed are kept and
// the rest deleted; the number of files kept is returned.
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public final class ThrowableUtil {
    public static int capFileCount(File dir, int maxAllowed, Comparator<File> order) {
        return cap(dir.listFiles(), maxAllowed, order);
    }

    public static int capMatchingFileCount(File dir, FilenameFilter filter, int maxAllowed, Comparator<File> order) {
        return cap(dir.listFiles(filter), maxAllowed, order);
    }

    private static int cap(File[] files, int maxAllowed, Comparator<File> order) {
        if (files == null) {
            return 0;
        }
        Arrays.sort(files, order);
        int kept = 0;
        for (File file : files) {
            if (kept < maxAllowed) {
                kept++;
            } else {
                file.delete();
            }
        }
        return kept;
    }
}
