/*
 * Feeds a RecyclerView with captured messages, newest first, and supports search through
 * MessageFilter. Three list fields share the data. allMessages is the full set the filter
 * searches, and displayedMessages is what rows bind to. filteredMessages holds the last filter
 * result, which publishResults moves into displayedMessages before a full redraw. Tapping a row
 * opens that message on its own screen through MessageClickListener.
 */
package app.readdelete;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.Collections;

public class MessageAdapter extends RecyclerView.Adapter implements Filterable
{
    public final Context context;
    /**
     * The set the filter searches. It starts out as the same list object as displayedMessages.
     */
    public ArrayList<Message> allMessages;
    public ArrayList<Message> displayedMessages;
    /**
     * Null until the filter first runs.
     */
    public ArrayList<Message> filteredMessages;
    
    public MessageAdapter(final ArrayList<Message> messageList, final Context context) {
        // A null list becomes an empty one so that the filter can iterate it.
        if (messageList == null) {
            this.allMessages = new ArrayList();
        }
        else {
            this.allMessages = messageList;
        }
        // This aliases rather than copies, so the reverse below also reorders allMessages and the
        // caller's list. For example, [a, b, c] becomes [c, b, a] in all three references.
        this.displayedMessages = this.allMessages;
        this.context = context;
        // newest messages first
        Collections.reverse(this.displayedMessages);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.read_delete_msg_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder vh = (MessageViewHolder) holder;
        // All four values come from the same position. received is not shown in the row; it only
        // travels to MessageClickListener.
        final String messageKey = this.displayedMessages.get(position).received;
        final String messageText = this.displayedMessages.get(position).message;
        final String messageSender = this.displayedMessages.get(position).sender;
        final String messageTime = this.displayedMessages.get(position).time;
        vh.senderText.setText(messageSender);
        vh.messageText.setText(messageText);
        vh.timeText.setText(messageTime);
        // substring(0, 1) throws for an empty or null sender, so "#" is shown instead. "xyz" shows
        // "x", and "" shows "#".
        try {
            vh.initialText.setText(messageSender.substring(0, 1));
        } catch (Exception e) {
            vh.initialText.setText("#");
        }
        // A new listener on each bind captures this row's values, so a recycled view never opens
        // the message it showed before.
        vh.rowView.setOnClickListener(new MessageClickListener(this,messageKey, messageSender, messageText, messageTime));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (this.displayedMessages == null) ? 0 : this.displayedMessages.size();
    }
    
    @Override
    public Filter getFilter() {
        // Each call builds a new filter bound to this adapter, so filters share state only through
        // the adapter's list fields.
        return new MessageFilter(this);
    }
    
    public class MessageViewHolder extends RecyclerView.ViewHolder
    {
        public final View rowView;
        public final TextView senderText;
        public final TextView messageText;
        public final TextView initialText;
        public final TextView timeText;

        public MessageViewHolder(final View itemView) {
            super(itemView);
            this.rowView = itemView;
            // Both font files are read from assets each time a holder is created. They must exist,
            // or createFromAsset throws.
            final Typeface tf = Typeface.createFromAsset(MessageAdapter.this.context.getAssets(), "fonts/ARIAL.TTF");
            final Typeface tfb = Typeface.createFromAsset(MessageAdapter.this.context.getAssets(), "fonts/ARIALBD.TTF");
            this.senderText = itemView.findViewById(R.id.sender);
            this.messageText = itemView.findViewById(R.id.message);
            this.timeText = itemView.findViewById(R.id.time);
            this.initialText = itemView.findViewById(R.id.txtChar);
            final ImageView senderImg = itemView.findViewById(R.id.senderImg);
            // The sender gets the bold face, and the other texts get the regular one.
            this.senderText.setTypeface(tfb);
            this.initialText.setTypeface(tf);
            this.messageText.setTypeface(tf);
            this.timeText.setTypeface(tf);
        }
    }
}
