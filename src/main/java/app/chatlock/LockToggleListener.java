/*
 * Saves a chat's lock state when its checkbox changes: checked stores isLock 0 (unlocked) and
 * unchecked stores 1 (locked). It shows a toast, rewrites the matching row in the chatlock table
 * through the adapter's helper and updates the in-memory entry.
 */
package app.chatlock;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;
import android.widget.Toast;

public class LockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatListAdapter adapter;
    public final int position;

    public LockToggleListener(ChatListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is fixed at bind time, so this assumes the list has not been reordered or
        // shrunk since that bind.
        int id = adapter.items.get(position).id;
        int isLock;

        if (isChecked) {
            Toast.makeText(adapter.context, "Chat UnLocked", Toast.LENGTH_SHORT).show();
            isLock = 0;
        } else {
            Toast.makeText(adapter.context, "Chat Locked", Toast.LENGTH_SHORT).show();
            isLock = 1;
        }

        String username = adapter.items.get(position).username;
        int isToCheckLock = adapter.items.get(position).isToCheckLock;

        // Uses the context and dbHelper that the adapter stored when it created its holders.
        SQLiteDatabase database = adapter.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Every column is rewritten; appname becomes null.
        contentValues.put("id", id);
        contentValues.put("username", username);
        contentValues.put("appname", (String) null);
        contentValues.put("isLock", isLock);
        contentValues.put("isToCheckLock", isToCheckLock);

        // Matches the row by id alone, so at most one row changes if ids are unique.
        database.update("chatlock", contentValues, "id = ?", new String[]{String.valueOf(id)});
        // Kept in step with the row, so a later rebind restores the state just written.
        adapter.items.get(position).lockStatus = isLock;
    }
}
