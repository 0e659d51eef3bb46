/*
 * Opens the system accessibility settings screen, started from ChatLocker_MainActivity, when the
 * dialog button this listener is attached to is clicked.
 */
package app.locker.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.ChatLocker_MainActivity;

public class AccessibilityDialogListener implements DialogInterface.OnClickListener {

    public final ChatLocker_MainActivity activity;

    public AccessibilityDialogListener(ChatLocker_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        new StringBuilder("package:").append(activity.getPackageName());
        Intent intent =
                new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // NEW_TASK starts Settings in its own task. NO_HISTORY keeps that screen out of the back
        // stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(intent);
    }
}
