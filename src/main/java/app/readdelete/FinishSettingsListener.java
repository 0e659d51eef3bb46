/*
 * Ends the settings activity when the view this listener is attached to is clicked. Nothing is
 * saved or passed back.
 */
package app.readdelete;

import android.view.View;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.SettingActivity;

public class FinishSettingsListener implements View.OnClickListener {
    public final SettingActivity settingActivity;

    public FinishSettingsListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
    @Override
    public void onClick(View v) {
        this.settingActivity.finish();
    }
}
