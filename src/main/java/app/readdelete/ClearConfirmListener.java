/*
 * Deletes the stored message list from the fragment's preferences when the user confirms the
 * clear-messages dialog, and does nothing for any other button.
 */
package app.readdelete;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class ClearConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public ClearConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {

            // -1 is DialogInterface.BUTTON_POSITIVE, the "Yes" button. "No" arrives as -2 and
            // matches no case, so nothing is removed.
            case -1:
                // fragment.prefs must be non-null here, or edit() throws.
                SharedPreferences.Editor editor = this.fragment.prefs.edit();
                editor.remove("Notifications");
                editor.apply();
                editor.commit();
                break;
        }
    }
}
