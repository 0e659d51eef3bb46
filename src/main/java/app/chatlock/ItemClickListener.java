/*
 * Forwards a tap on a card to the host's chat-selected callback, passing the entry bound to that
 * card's holder.
 */
package app.chatlock;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final ChatListAdapter.ChatViewHolder holder;

    public ItemClickListener(ChatListAdapter adapter, ChatListAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The host listener is null until the fragment attaches to a host that implements the
        // callback, and again after it detaches.
        if (adapter.listener != null) {
            adapter.listener.onChatSelected(holder.item);
        }
    }
}
