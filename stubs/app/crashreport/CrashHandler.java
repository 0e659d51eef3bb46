// Stand-in for the crash-report core (Crashlytics core controller) that app/crashreport calls.
// Nothing starts app/crashreport: every body here does nothing.
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Comparator;
import java.util.Date;
import java.util.regex.Pattern;

import io.fabric.sdk.android.services.settings.SessionSettingsData;
import io.fabric.sdk.android.services.settings.SettingsData;

public class CrashHandler {
    /** Session file names: a hex session id followed by the file kind. */
    public static final Pattern SESSION_FILE_PATTERN = Pattern.compile("[0-9A-F]{8,}.+");
    public static final Comparator<File> FILE_NAME_ORDER = new FileNameComparator();
    public static final FilenameFilter SESSION_FILE_FILTER = new PatternFilenameFilter();

    private final Core core = new Core();

    public static Core getCore(CrashHandler handler) {
        return handler.core;
    }

    public static void writeFatal(CrashHandler handler, Date date, Thread thread, Throwable throwable) {
    }

    public void closeSessions(SessionSettingsData sessionSettings, boolean excludeCurrent) {
    }

    public static void openSession(CrashHandler handler) {
    }

    public File getNativeSessionDir() {
        return null;
    }

    public File getNonFatalSessionDir() {
        return null;
    }

    public File getFilesDir() {
        return null;
    }

    public static boolean shouldPromptUser(CrashHandler handler, SettingsData settingsData) {
        return false;
    }

    public static void sendReports(CrashHandler handler, SettingsData settingsData) {
    }

    public static final class Core {
        public final Marker crashMarker = new Marker();
    }

    public static final class Marker {
        public boolean create() {
            return false;
        }
    }

    /** Asks the user whether to send reports (never needed here). */
    public static class PromptTask {
    }
}
