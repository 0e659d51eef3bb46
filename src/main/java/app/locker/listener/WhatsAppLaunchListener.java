/*
 * Click handler on the chat locker main screen. When the accessibility service is off, it asks the
 * main activity to show its dialog. Otherwise it saves the chat locker flags, launches WhatsApp's
 * HomeActivity directly in a fresh task and finishes the main screen.
 */
package app.locker.listener;

import a.t.AppHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torvavel.whatsappstatussaver.Chat_Locker.Activity.ChatLocker_MainActivity;
import com.photovidoestatus.downloaderapp.R;

public class WhatsAppLaunchListener implements View.OnClickListener {

    public final ChatLocker_MainActivity activity;

    public WhatsAppLaunchListener(ChatLocker_MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        if (!ChatLocker_MainActivity.isAccessibilityServiceEnabled(activity)) {
            activity.showAccessibilityDialog();
        } else {
            try {
                // The flags are written before the launch, so they are already stored when
                // WhatsApp comes to the front.
                AppHelper.saveChatLockerFlags(activity, "false", "true");
                Intent launchWhatsapp = new Intent();
                launchWhatsapp.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
                launchWhatsapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // If WhatsApp is not installed, this call throws ActivityNotFoundException, so
                // finish is skipped and the catch shows the not-installed toast instead.
                activity.startActivityForResult(launchWhatsapp, 9);
                activity.finish();

            } catch (Exception ignored) {
                Toast.makeText(activity, activity.getString(R.string.not_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
