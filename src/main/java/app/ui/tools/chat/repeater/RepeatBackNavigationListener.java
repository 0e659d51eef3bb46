package app.ui.tools.chat.repeater;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Text_Repeater.Tools_MainTextRepeater;

/**
 * Closes the text repeater screen when the toolbar's back control is clicked.
 */
public class RepeatBackNavigationListener implements View.OnClickListener {
    public final Tools_MainTextRepeater activity;

    public RepeatBackNavigationListener(Tools_MainTextRepeater activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
