/*
 * Click handler for a LockActivity button that only shows a long toast saying the left button was
 * pressed. It changes no lock state and starts nothing.
 */
package app.locker.listener;

import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.LockActivity;

public class LockLeftButtonListener implements View.OnClickListener {
    public final LockActivity activity;

    public LockLeftButtonListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Left button pressed", Toast.LENGTH_LONG).show();
    }
}
