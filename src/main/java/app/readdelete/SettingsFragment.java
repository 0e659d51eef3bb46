/*
 * Builds the settings screen from the preferences XML and wires its two actionable entries. One
 * clears stored messages after confirmation, and the other shares the app as text.
 */
package app.readdelete;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.photovidoestatus.downloaderapp.R;

public class SettingsFragment extends PreferenceFragment
{
    /**
     * Null until ClearMessagesClickListener opens the message data file.
     */
    public SharedPreferences prefs;
    public Preference clearMessagesPref;
    public Preference shareAppPref;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.preferences);
        // Both keys must exist in R.xml.preferences, or findPreference returns null and the
        // listener setup below throws.
        this.clearMessagesPref = this.findPreference("clear_messages");
        this.shareAppPref = this.findPreference("sharetheapp");
        this.clearMessagesPref.setOnPreferenceClickListener(new ClearMessagesClickListener(this));
        this.shareAppPref.setOnPreferenceClickListener(new ShareAppClickListener(this));
    }

}
