package app.locker.listener;

import a.n.o;

import android.widget.Toast;

import b.b.a.b.d;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

public class PinInfoObserver implements o {
    public final LockActivity activity;

    public PinInfoObserver(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        // A null result is ignored; a non-null field a shows a failure toast.
        d result = (d) obj;
        if (result != null) {
            if (result.a != null) {
                Toast.makeText(activity, "Can not get pin code info", Toast.LENGTH_SHORT).show();
            } else {
                // b must be a non-null Boolean, or the cast or unboxing throws.
                activity.showPasscodeScreen(((Boolean) result.b).booleanValue());
            }
        }
    }
}
