package app.locker.listener;

import androidx.preference.Preference;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

/**
 * Implements Preference.c_2 and keeps a reference to the settings fragment.
 */
public class LockPreferenceListener implements Preference.c_2 {
    public final SettingsActivity.SettingsFragment preference;

    public LockPreferenceListener(SettingsActivity.SettingsFragment preference) {
        this.preference = preference;
    }

}
