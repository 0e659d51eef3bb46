/*
 * Shows an accessibility explanation dialog when its preference is clicked. The Enable button goes
 * through AccessibilityOpenListener to the system accessibility settings, and the cancel button
 * goes through DismissDialogListener, which only closes the dialog.
 */
package app.locker.listener;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.photovidoestatus.downloaderapp.R;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

/**
 * Implements Preference.OnPreferenceClickListener and keeps a reference to the settings fragment.
 */
public class LockPreferenceListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public LockPreferenceListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        new AlertDialog.Builder(this.fragment.getContext()).setTitle(R.string.locker_accessibility).setMessage(R.string.accessibility_service_des).setPositiveButton(R.string.enable, new AccessibilityOpenListener(this.fragment)).setNegativeButton(R.string.locker_cancel, new DismissDialogListener(this.fragment)).show();
        // Returning true marks the click as handled, so the preference's default click processing
        // is skipped once the dialog is shown.
        return true;
    }
}
