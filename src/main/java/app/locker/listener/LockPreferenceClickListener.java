/*
 * Preference click handler that hands the click to the settings fragment's showLockDialog.
 * Returning false reports the click as unhandled, so the preference's default click handling still
 * runs afterwards.
 */
package app.locker.listener;

import androidx.preference.Preference;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

public class LockPreferenceClickListener implements Preference.OnPreferenceClickListener  {
    public final SettingsActivity.SettingsFragment fragment;

    public LockPreferenceClickListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        this.fragment.showLockDialog();
        return false;
    }
}
