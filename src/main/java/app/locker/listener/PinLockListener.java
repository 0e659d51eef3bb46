package app.locker.listener;

import b.b.a.a.s;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Implements s.b_2 and holds the LockActivity it was created for.
 */
public class PinLockListener implements s.b_2 {
    public final LockActivity activity;

    public PinLockListener(LockActivity activity) {
        this.activity = activity;
    }
}
