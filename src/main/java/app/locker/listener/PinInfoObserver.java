package app.locker.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.secure.lib.service.Result;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

public class PinInfoObserver implements Observer<Result<Boolean>> {
    public final LockActivity activity;

    public PinInfoObserver(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Result<Boolean> result) {
        // A null result is ignored; a non-null error shows a failure toast.
        if (result != null) {
            if (result.getError() != null) {
                Toast.makeText(activity, "Can not get pin code info", Toast.LENGTH_SHORT).show();
            } else {
                // The result must be non-null, or the unboxing throws.
                activity.showPasscodeScreen(result.getResult());
            }
        }
    }
}
