/*
 * Handles taps on the service switch. Turning the service on first requires this package to appear
 * among the system's enabled notification listeners. If it does not, the permission dialog opens
 * and the switch is reset. Otherwise the switch state is saved under "service_status" in the
 * activity's preferences and shown in the status and hint texts.
 */
package app.readdelete;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;
import com.photovidoestatus.downloaderapp.R;

public class ServiceToggleListener implements View.OnClickListener {
    public final ReadDelete_MainActivity activity;

    public ServiceToggleListener(ReadDelete_MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View v) {
        String packageName = activity.getApplicationContext().getPackageName();
        // The setting is a colon-separated list of component names, such as
        // "pkg.one/.Listener:pkg.two/.Svc", so a substring test on the package name finds this
        // app's entry.
        String enabledListeners = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
        // without notification access the service cannot be turned on
        if (activity.statusText.getText().equals("Service not running...")) {
            // A null setting means no listener has access at all.
            if (enabledListeners == null) {
                activity.showPermissionDialog();
                // The click has already flipped the switch, so it is set back to off to match the
                // refused state.
                activity.serviceSwitch.setChecked(false);
                return;
            }
            if (!enabledListeners.contains(packageName)) {
                activity.showPermissionDialog();
                activity.serviceSwitch.setChecked(false);
                return;
            }
        }
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        SharedPreferences.Editor editor = activity.prefs.edit();
        // isChecked already reflects the new state, since the click toggles the switch before this
        // listener runs.
        if (activity.serviceSwitch.isChecked()) {
            activity.showXiaomiDialog();
            activity.statusText.setText("Service running...");
            activity.statusText.setTextColor(ContextCompat.getColor(activity.context, R.color.subtitlecolor));
            editor.putBoolean("service_status", true);
            activity.infoText.setText("Great! Now you will get Notification if someone deletes any message.");
        } else {
            activity.statusText.setText("Service not running...");
            activity.statusText.setTextColor(ContextCompat.getColor(activity.context, R.color.red));
            editor.putBoolean("service_status", false);
            activity.infoText.setText("turn on the service to see messages here after being deleted");
        }
        editor.apply();
        editor.commit();
    }
}
