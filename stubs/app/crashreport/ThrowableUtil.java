// Stand-in for the crash-report file-count utilities (Crashlytics capFileCount helpers) that
// app/crashreport calls. Nothing starts app/crashreport: no file is kept or deleted.
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Comparator;

public final class ThrowableUtil {
    public static int capFileCount(File dir, int maxAllowed, Comparator<File> order) {
        return 0;
    }

    public static int capMatchingFileCount(File dir, FilenameFilter filter, int maxAllowed, Comparator<File> order) {
        return 0;
    }
}
