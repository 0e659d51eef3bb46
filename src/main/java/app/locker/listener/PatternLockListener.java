package app.locker.listener;

import b.b.a.a.s;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

/**
 * Implements s.a_2 and holds the LockActivity it was created for.
 */
public class PatternLockListener implements s.a_2 {
    public final LockActivity activity;

    public PatternLockListener(LockActivity activity) {
        this.activity = activity;
    }
}
