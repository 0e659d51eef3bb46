/*
 * Finishes the blank-message activity passed to the constructor whenever the view this listener is
 * set on is clicked.
 */
package app.blankmessage;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message.Wup_BlankMag_Activity;

public class BlankMessageCloseListener implements View.OnClickListener {
    public final Wup_BlankMag_Activity activity;

    public BlankMessageCloseListener(Wup_BlankMag_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
