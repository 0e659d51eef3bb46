package app.ui.tools.chat.emoji;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.TextTo_Emoji.Tools_Texttoemoji;

/**
 * Closes the text to emoji screen when the toolbar's back control is clicked.
 */
public class BackNavigationListener implements View.OnClickListener {
    public final Tools_Texttoemoji activity;

    public BackNavigationListener(Tools_Texttoemoji activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
