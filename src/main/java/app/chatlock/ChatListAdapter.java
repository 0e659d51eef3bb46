/*
 * Binds the chat entries to cards in a RecyclerView, with each card showing an initial, a name and
 * a lock checkbox. Each checkbox gets a LockToggleListener that writes the new lock state to the
 * database through this adapter's context and dbHelper. Each card gets an ItemClickListener that
 * hands the entry to the host's selection callback. The fragment replaces selectedIds and then
 * calls notifyDataSetChanged, so the highlight on each card follows its current selection.
 */
package app.chatlock;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

import app.data.ChatDatabaseHelper;
import app.model.StyleEntry;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the fragment's reloads of the same list appear here after
     * notifyDataSetChanged.
     */
    public List<StyleEntry> items;
    public final ChatListFragment.OnChatSelectedListener listener;
    /**
     * Holds entry ids, not positions, so a highlight stays with its entry when the list is
     * reloaded.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    public Context context;
    public ChatDatabaseHelper dbHelper;

    public ChatListAdapter(List<StyleEntry> items, ChatListFragment.OnChatSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both fields are filled only once a holder has been created, and LockToggleListener
        // relies on them; each new holder also builds a new database helper.
        this.context = parent.getContext();
        this.dbHelper = new ChatDatabaseHelper(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_lock_fragment_home, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        // The font is loaded from assets again on every bind.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL.TTF");

        viewHolder.nameText.setTypeface(font);

        viewHolder.item = items.get(position);
        // The avatar shows the first character of the name; an empty username makes substring
        // throw StringIndexOutOfBoundsException.
        viewHolder.avatarText.setText(items.get(position).username.substring(0, 1));
        viewHolder.nameText.setText(items.get(position).username);
        // A checked box means the chat is unlocked
        viewHolder.lockCheckBox.setOnCheckedChangeListener(null);
        // The listener was cleared just above, so this call on a recycled holder does not fire the
        // previous position's LockToggleListener and rewrite that row. For example, lockStatus 0
        // gives a checked box and 1 an unchecked one.
        viewHolder.lockCheckBox.setChecked(items.get(position).lockStatus <= 0);
        viewHolder.lockCheckBox.setTag(position);

        // The listener captures the adapter position at bind time and looks the entry up by it
        // when toggled.
        viewHolder.lockCheckBox.setOnCheckedChangeListener(new LockToggleListener(this, position));

        // Selected cards get a tinted foreground; all other cards are reset to transparent,
        // because recycled holders may still carry an old tint.
        if (selectedIds.contains(items.get(position).id)) {
            viewHolder.cardView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.selectbg)));
        } else {
            viewHolder.cardView.setForeground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        }

        viewHolder.rootView.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the card's child views and the entry currently bound to it, which ItemClickListener
     * reads when the card is tapped.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView avatarText, nameText;
        public final CheckBox lockCheckBox;
        public StyleEntry item;
        public CardView cardView;


        public ChatViewHolder(View view) {
            super(view);
            rootView = view;
            avatarText = view.findViewById(R.id.apphabet_text);
            nameText = view.findViewById(R.id.textView_name);
            lockCheckBox = view.findViewById(R.id.lock);
            cardView = view.findViewById(R.id.cardView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }
}
