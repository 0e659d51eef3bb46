package app.locker.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.secure.lib.service.Result;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

public class PinInfoObserver implements Observer {
    public final LockActivity activity;

    public PinInfoObserver(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // A null result is ignored; a non-null field a shows a failure toast.
        Result result = (Result) obj;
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
