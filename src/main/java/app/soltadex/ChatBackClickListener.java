/*
 * Click handler that closes the direct-chat screen by finishing the activity passed to it.
 */
package app.soltadex;

import android.view.View;

import com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat.Tools_SoltaDexMainActivity;

public class ChatBackClickListener implements View.OnClickListener {
    public final Tools_SoltaDexMainActivity activity;

    public ChatBackClickListener(Tools_SoltaDexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
