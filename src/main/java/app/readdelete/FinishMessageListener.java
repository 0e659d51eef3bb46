/*
 * Closes the single-message activity that MessageClickListener opens once the view this listener
 * is set on is clicked.
 */
package app.readdelete;

import android.view.View;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.MessageActivity;

public class FinishMessageListener implements View.OnClickListener {
    public final MessageActivity activity;

    public FinishMessageListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }
}
