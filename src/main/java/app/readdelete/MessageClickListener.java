/*
 * Opens MessageActivity for one tapped row, passing its received value, sender as title, text and
 * time as string extras.
 */
package app.readdelete;

import android.content.Intent;
import android.view.View;

import com.torvavel.whatsappstatussaver.Read_Delete_Msg.MessageActivity;

public class MessageClickListener implements View.OnClickListener {
    public final String received;
    public final String title;
    public final String text;
    public final MessageAdapter adapter;
    public final String time;

    public MessageClickListener(MessageAdapter adapter,String received, String title, String text, String time) {
        this.adapter = adapter;
        this.received = received;
        this.title = title;
        this.text = text;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter.context, MessageActivity.class);
        // The adapter's context need not be an Activity, and starting an activity from any other
        // context requires the new-task flag.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The key is spelled "recieved", and the reader must use the same spelling.
        i.putExtra("recieved", this.received);
        i.putExtra("title", this.title);
        i.putExtra("text", this.text);
        i.putExtra("time", this.time);
        this.adapter.context.startActivity(i);
    }
}
