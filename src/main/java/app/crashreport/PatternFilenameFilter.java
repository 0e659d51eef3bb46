/*
 * Accepts a file only when its whole name matches CrashHandler.SESSION_FILE_PATTERN; the directory
 * argument is ignored.
 */
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {
    public PatternFilenameFilter() {
    }

    public boolean accept(File dir, String name) {
        return CrashHandler.SESSION_FILE_PATTERN.matcher(name).matches();
    }
}
