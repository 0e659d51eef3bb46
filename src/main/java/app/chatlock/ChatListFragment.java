/*
 * Shows the stored chats as a list or grid and runs a contextual action mode for selecting and
 * deleting several chats at once. onCreateView fills the static entries list from
 * ChatDatabaseHelper and hands that same list to the adapter, so reloadEntries only needs to
 * refill the list and notify. toggleSelection updates selectedIds while an action mode exists, and
 * it finishes the mode once nothing is selected. The delete menu item opens a dialog whose confirm
 * listener deletes the selected rows, finishes the mode and reloads. onDestroyActionMode then
 * clears the selection in both the fragment and the adapter.
 */
package app.chatlock;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photovidoestatus.downloaderapp.R;

import java.util.ArrayList;
import java.util.List;

import app.data.ChatDatabaseHelper;
import app.model.StyleEntry;
import app.selection.touch.RecyclerTouchListener;

public class ChatListFragment extends Fragment implements ActionMode.Callback {
    public int columnCount = 1;
    public OnChatSelectedListener listener;
    public RecyclerView recyclerView;
    public ChatListAdapter adapter;
    /**
     * Static, so every instance shares one list; it is cleared and refilled from the database on
     * each view creation and reload.
     */
    public static List<StyleEntry> entries = new ArrayList<>();
    public ChatDatabaseHelper dbHelper;
    public boolean actionModeActive = false;
    public ActionMode actionMode;
    /**
     * Entry ids chosen during the action mode; ConfirmDeleteListener reads this list to decide
     * which rows to delete.
     */
    public List<Integer> selectedIds = new ArrayList<>();

    /**
     * Does nothing unless an action mode exists. For example, with ids [3, 7], toggling the entry
     * with id 7 leaves [3] and sets the title to "1". Emptying the list finishes the mode, which
     * triggers onDestroyActionMode.
     */
    public void toggleSelection(int position) {
        StyleEntry entry = this.adapter.items.get(position);
        if (entry != null && this.actionMode != null) {
            if (this.selectedIds.contains(entry.id)) {
                // Boxing to Integer makes remove match by value; a plain int would be taken as an
                // index.
                this.selectedIds.remove(Integer.valueOf(entry.id));
            } else {
                this.selectedIds.add(entry.id);
            }

            if (this.selectedIds.size() > 0) {
                this.actionMode.setTitle(String.valueOf(this.selectedIds.size()));
            } else {
                this.actionMode.setTitle("");
                this.actionMode.finish();
            }

            // Shares the list object, so later toggles reach the adapter without this
            // reassignment.
            this.adapter.selectedIds = this.selectedIds;
            this.adapter.notifyDataSetChanged();
        }

    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_select, menu);
        return true;
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Nothing is deleted here; ConfirmDeleteListener does the deleting only when the
                // positive button is pressed.
                new AlertDialog.Builder(getActivity()).setTitle("Delete").setMessage("Do you want to Delete").setPositiveButton("Delete", new ConfirmDeleteListener(this)).setNegativeButton("cancel", new CancelDeleteListener(this)).create().show();
                return true;
            default:
                return false;
        }
    }

    public void onDestroyActionMode(ActionMode mode) {
        this.actionMode = null;
        this.actionModeActive = false;
        // Fresh lists are assigned instead of cleared, so any list the adapter held before is left
        // as it was.
        this.selectedIds = new ArrayList<>();
        this.adapter.selectedIds = new ArrayList<>();
        this.adapter.notifyDataSetChanged();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_lock_fragment_home_list, container, false);
        TextView emptyText = view.findViewById(R.id.txtAddCon);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        Context context = view.getContext();
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/ARIAL.TTF");
        emptyText.setTypeface(font);
        // A count of 0 or 1 gives a vertical list; any larger value gives a grid with that many
        // columns.
        if (this.columnCount <= 1) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(context, this.columnCount));
        }

        entries.clear();
        this.dbHelper = new ChatDatabaseHelper(this.getActivity());
        entries.addAll(this.dbHelper.getAllEntries());
        // The adapter and the touch listener are created only when at least one entry exists;
        // otherwise the adapter stays null and only the empty-state text is shown.
        if (entries.size() >= 1) {
            emptyText.setVisibility(View.GONE);
            this.adapter = new ChatListAdapter(entries, this.listener);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this.getActivity(), this.recyclerView, new FragmentItemClickListener(this)));
        } else {
            emptyText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Needs the adapter created in onCreateView, which happens only when entries existed at that
     * time.
     */
    public void reloadEntries() {
        entries.clear();
        entries.addAll(this.dbHelper.getAllEntries());
        this.adapter.notifyDataSetChanged();
    }

    public void onResume() {
        super.onResume();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements the callback; otherwise taps
        // on cards are ignored.
        if (context instanceof OnChatSelectedListener) {
            this.listener = (OnChatSelectedListener) context;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // The "column-count" argument defaults to 0 when it is absent, which still gives a
            // linear list.
            this.columnCount = this.getArguments().getInt("column-count");
        }
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public interface OnChatSelectedListener {
        void onChatSelected(StyleEntry entry);
    }
}
