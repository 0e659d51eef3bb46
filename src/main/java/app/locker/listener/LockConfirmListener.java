/*
 * On a dialog button click in the settings fragment, calls CheckViewModel.delete and then opens
 * LockActivity from that fragment.
 */
package app.locker.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.auth.CheckViewModel;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;
import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

public class LockConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public LockConfirmListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Called before LockActivity is started, so the deletion is requested before the lock
        // screen opens.
        new CheckViewModel().delete();
        Intent intent = new Intent(this.fragment.getContext(), LockActivity.class);
        // LockActivity receives fromService set to "myApp" for launches from this settings dialog.
        intent.putExtra("fromService", "myApp");
        this.fragment.startActivity(intent);
    }
}
