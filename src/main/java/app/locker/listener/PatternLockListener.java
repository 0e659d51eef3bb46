package app.locker.listener;

import android.widget.Toast;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Implements PFLockScreenFragment.a_2 and holds the LockActivity it was created for.
 */
public class PatternLockListener implements PFLockScreenFragment.a_2 {
    public final LockActivity activity;

    public PatternLockListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeCreated(String encodedCode) {
        // Saved where showPasscodeScreen reads the code for unlocking.
        activity.getSharedPreferences("pref_app", 0).edit().putString("passCode", encodedCode).apply();
        activity.openTargetApp();
    }

    @Override
    public void onNewCodeValidationFailed() {
        Toast.makeText(activity, "Passcodes do not match", Toast.LENGTH_SHORT).show();
    }
}
