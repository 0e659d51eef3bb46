// Stand-in for the crash-report prompt dialog (Crashlytics CrashPromptDialog) that app/crashreport
// calls: dialog is the dialog to show; Listener receives the user's answer.
package app.crashreport;

import android.app.Dialog;

public class CrashDialog {
    public Dialog dialog;

    public interface Listener {
    }
}
