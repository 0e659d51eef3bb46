/*
 * Dialog button handler that sends the user to the system screen where notification-listener
 * access is granted. ServiceToggleListener checks this access before the service may be switched
 * on.
 */
package app.readdelete;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

public class OpenNotificationSettingsListener implements DialogInterface.OnClickListener {
    public final ReadDelete_MainActivity activity;

    public OpenNotificationSettingsListener(ReadDelete_MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // The new-task flag is needed because the activity is started from the application context
        // rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);

        Bundle bundle = new Bundle();
        bundle.putString("item_id", "Switch");
        bundle.putString("item_name", "Switch");
        bundle.putString("content_type", "Button");

    }
}
