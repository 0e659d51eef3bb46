/*
 * Shares a fixed plain-text invitation to install the app through whichever app the user picks for
 * ACTION_SEND.
 */
package app.readdelete;

import android.content.Intent;
import android.preference.Preference;

public class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ShareAppClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent sendIntent = new Intent();

        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", "This app you can read WhatsApp messages even after they are deleted \ud83d\ude33\ud83d\ude33 \n\nDownload Now \ud83d\ude03\n\n https://play.google.com/store/apps/details?id=com.example.messagereader\n\n");
        sendIntent.setType("text/plain");
        // The send intent is started directly, without a chooser. If no app handles text/plain,
        // startActivity throws ActivityNotFoundException.
        this.fragment.startActivity(sendIntent);
        // true marks the click as consumed.
        return true;
    }
}
