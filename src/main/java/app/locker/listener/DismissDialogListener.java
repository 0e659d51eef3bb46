/*
 * Closes whatever dialog it is attached to, and LockPreferenceListener uses it for the cancel
 * button. The fragment passed to the constructor is not stored.
 */
package app.locker.listener;

import android.content.DialogInterface;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(SettingsActivity.SettingsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
