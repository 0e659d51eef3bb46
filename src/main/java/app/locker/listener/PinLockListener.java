package app.locker.listener;

import android.widget.Toast;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Implements PFLockScreenFragment.OnPFLockScreenLoginListener and holds the LockActivity it was created for.
 */
public class PinLockListener implements PFLockScreenFragment.OnPFLockScreenLoginListener {
    public final LockActivity activity;

    public PinLockListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeInputSuccessful() {
        // Set first, so onStop does not send the user to the WhatsApp home screen.
        activity.homeRedirectDone = true;
        activity.openTargetApp();
    }

    @Override
    public void onFingerprintSuccessful() {
    }

    @Override
    public void onPinLoginFailed() {
        Toast.makeText(activity, "Wrong Pin", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFingerprintLoginFailed() {
    }
}
