/*
 * Handles a dialog button by starting one settings activity in another app's package, named
 * explicitly by its component. Any failure to start it is absorbed.
 */
package app.readdelete;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.ReadDelete_MainActivity;

/**
 * Sends the user to the maker's auto-start settings screen. Where that screen is absent nothing
 * happens.
 */
public class XiaomiDialogListener implements DialogInterface.OnClickListener {
    public final ReadDelete_MainActivity activity;

    public XiaomiDialogListener(ReadDelete_MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When that component is not installed, startActivity throws, and the empty catch absorbs
        // it.
        try {
            final Intent intent = new Intent();
            // The explicit component bypasses intent resolution, so only this exact activity can
            // open.
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            // The new-task flag is required because the start goes through the application
            // context, not the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.getApplicationContext().startActivity(intent);
        } catch (Exception ex) {
        }
    }
}
