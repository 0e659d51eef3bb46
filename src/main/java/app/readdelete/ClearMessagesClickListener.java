/*
 * Answers a tap on the clear-messages preference by opening the "Notification_DATA" preferences
 * file and asking for confirmation in a dialog. The removal happens later in ClearConfirmListener,
 * which reaches that file through the fragment field they share.
 */
package app.readdelete;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;

public class ClearMessagesClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ClearMessagesClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Set before the dialog appears because ClearConfirmListener clears through
        // fragment.prefs.
        this.fragment.prefs = this.fragment.getActivity().getSharedPreferences("Notification_DATA", Context.MODE_PRIVATE);

        // One listener serves both buttons. It tells them apart by the which code and acts only on
        // "Yes".
        final ClearConfirmListener confirmListener = new ClearConfirmListener(fragment);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this.fragment.getActivity())
                .setMessage("Are you sure?")
                .setPositiveButton("Yes", confirmListener)
                .setNegativeButton("No", confirmListener);
        dialog.show();

        // true reports the click as handled.
        return true;
    }
}
