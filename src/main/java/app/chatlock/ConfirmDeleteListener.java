/*
 * Deletes the database rows whose ids are in the fragment's selection. It then finishes the action
 * mode, reloads the list from the database and closes the dialog.
 */
package app.chatlock;

import android.content.DialogInterface;

import app.model.StyleEntry;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final ChatListFragment fragment;

    public ConfirmDeleteListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checks each stored row against the selected ids, so ids that no longer have a row are
        // skipped.
        for (StyleEntry entry : fragment.dbHelper.getAllEntries()) {
            if (fragment.selectedIds.contains(entry.id)) {
                fragment.dbHelper.deleteEntry(entry);
            }
        }
        // Finishing the mode runs onDestroyActionMode, which clears the selection.
        if (fragment.actionMode != null) {
            fragment.actionMode.setTitle("");
            fragment.actionMode.finish();
        }

        fragment.reloadEntries();
        dialog.dismiss();
    }
}
