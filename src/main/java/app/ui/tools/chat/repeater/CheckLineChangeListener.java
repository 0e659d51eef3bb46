package app.ui.tools.chat.repeater;

import android.widget.CompoundButton;

import com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater.Tools_MainTextRepeater;

/**
 * Switches the repeater between tab-separated and line-separated output as the box is ticked.
 */
public class CheckLineChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Tools_MainTextRepeater activity;

    public CheckLineChangeListener(Tools_MainTextRepeater activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.newLines = isChecked;
    }
}
