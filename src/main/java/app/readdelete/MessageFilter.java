/*
 * Implements the adapter's search. performFiltering builds the matching list on a worker thread,
 * and publishResults swaps it in as the displayed list on the UI thread and redraws. Both steps
 * write straight into the adapter's fields.
 */
package app.readdelete;

import android.widget.Filter;

import java.util.ArrayList;

public class MessageFilter extends Filter {
    public final MessageAdapter adapter;

    public MessageFilter(MessageAdapter adapter) {
        this.adapter =adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String searchString= constraint.toString();
        // Filter by name and message
        if (searchString.isEmpty()) {
            this.adapter.filteredMessages = this.adapter.allMessages;
        } else {
            ArrayList<Message> filteredList = new ArrayList<Message>();
            for (Message message : this.adapter.allMessages) {
                // This is a case-insensitive substring match on sender or text. The query "HeLLo"
                // keeps a message "say hello" and one from sender "Hello Team".
                if (message.sender.toLowerCase().contains(searchString.toLowerCase()) || message.message.toLowerCase().contains(searchString.toLowerCase())){ // compare the text with the name and message
                    filteredList.add(message);
                }
            }
            this.adapter.filteredMessages = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = this.adapter.filteredMessages;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // With an empty query, this makes displayedMessages the same object as allMessages again.
        this.adapter. displayedMessages = (ArrayList<Message>) results.values;
        this.adapter.notifyDataSetChanged(); // notify when the displayed data changes
    }
}
