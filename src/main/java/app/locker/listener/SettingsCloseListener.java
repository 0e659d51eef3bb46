/*
 * Click handler that finishes SettingsActivity, closing the settings screen and returning to the
 * activity below it in the task.
 */
package app.locker.listener;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.SettingsActivity;

public class SettingsCloseListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
