/*
 * Handles PFLockScreenFragment code-creation callbacks. A created code is stored in the private
 * pref_app preferences under passCode, and then LockActivity opens the target app. A failed
 * confirmation only shows a toast.
 */
package app.locker.listener;

import android.content.Context;
import android.widget.Toast;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Implements PFLockScreenFragment.OnPFLockScreenCodeCreateListener and holds the LockActivity it was created for.
 */
public class PatternLockListener implements PFLockScreenFragment.OnPFLockScreenCodeCreateListener {
    public final LockActivity activity;

    public PatternLockListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeCreated(String encodedCode) {
        // Saved where showPasscodeScreen reads the code for unlocking.
        activity.getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit().putString("passCode", encodedCode).apply();
        // apply writes to disk in the background, but the in-memory value is updated at once, so
        // later reads already see the new code.
        activity.openTargetApp();
    }

    @Override
    public void onNewCodeValidationFailed() {
        Toast.makeText(activity, "Passcodes do not match", Toast.LENGTH_SHORT).show();
    }
}
