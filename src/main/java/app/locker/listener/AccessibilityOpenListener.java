/*
 * Dialog button handler for the settings fragment that sends the user to the system accessibility
 * settings. LockPreferenceListener attaches it as the Enable button of its accessibility dialog.
 */
package app.locker.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

public class AccessibilityOpenListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public AccessibilityOpenListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        new StringBuilder("package:").append(this.fragment.getContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // These are the same flags the main-screen listener uses: a separate task, and the screen
        // is not kept in history after the user leaves Settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        this.fragment.startActivity(intent);
    }
}
