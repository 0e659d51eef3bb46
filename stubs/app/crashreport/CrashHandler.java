// Stand-in for the crash-report core (Crashlytics core controller) that app/crashreport calls.
// Reports are written to files and never sent; the user is never prompted.
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Comparator;
import java.util.Date;
import java.util.regex.Pattern;

import c.a.a.a.a.g.p;
import c.a.a.a.a.g.u;

public class CrashHandler {
    /** Session file names: a hex session id followed by the file kind. */
    public static final Pattern pattern = Pattern.compile("[0-9A-F]{8,}.+");
    public static final Comparator<File> FILE_NAME_ORDER = new FileNameComparator();
    public static final FilenameFilter SESSION_FILE_FILTER = new PatternFilenameFilter();

    private final File filesDir;
    private final Core core;

    public CrashHandler(File filesDir) {
        this.filesDir = filesDir;
        this.core = new Core(new Marker(new File(filesDir, "crash_marker")));
    }

    public static Core getCore(CrashHandler handler) {
        return handler.core;
    }

    public static void writeFatal(CrashHandler handler, Date date, Thread thread, Throwable throwable) throws IOException {
        File file = new File(handler.filesDir, Long.toHexString(date.getTime()).toUpperCase() + "SessionCrash");
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println(date + " " + thread.getName());
            throwable.printStackTrace(out);
        }
    }

    public void closeSessions(p sessionSettings, boolean excludeCurrent) {
    }

    public static void openSession(CrashHandler handler) {
    }

    public File getNativeSessionDir() {
        return new File(filesDir, "native-sessions");
    }

    public File getNonFatalSessionDir() {
        return new File(filesDir, "nonfatal-sessions");
    }

    public File getFilesDir() {
        return filesDir;
    }

    public static boolean shouldPromptUser(CrashHandler handler, u settingsData) {
        return false;
    }

    /** Nothing is uploaded. */
    public static void sendReports(CrashHandler handler, u settingsData) {
    }

    public static final class Core {
        public final Marker crashMarker;

        Core(Marker crashMarker) {
            this.crashMarker = crashMarker;
        }
    }

    public static final class Marker {
        private final File file;

        Marker(File file) {
            this.file = file;
        }

        public boolean create() {
            try {
                return file.createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
    }

    /** Asks the user whether to send reports (never needed here). */
    public static class PromptTask {
    }
}
