package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.StyleEntry;

/**
 * The chatlock table: one row per chat added to the locker. A row maps to a StyleEntry
 * field by field (isLock is lockStatus); isToCheckLock is 1 while the chat is to be locked
 * on its next opening.
 */
public class ChatDatabaseHelper extends SQLiteOpenHelper {

    public ChatDatabaseHelper(Context context) {
        super(context, "chatlock.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chatlock (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, appname TEXT, isLock INTEGER, isToCheckLock INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<StyleEntry> getAllEntries() {
        return read(null, null);
    }

    public void deleteEntry(StyleEntry entry) {
        getWritableDatabase().delete("chatlock", "id = ?", new String[]{String.valueOf(entry.id)});
    }

    /**
     * Adds a locked row for username, unless a row with that name exists. The chat is open
     * while it is added, so it is not locked before its next opening.
     */
    public void addEntry(String username, String appname) {
        if (getEntry(username) != null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("appname", appname);
        values.put("isLock", 1);
        values.put("isToCheckLock", 0);
        getWritableDatabase().insert("chatlock", null, values);
    }

    /**
     * The row for username, or null.
     */
    public StyleEntry getEntry(String username) {
        List<StyleEntry> found = read("username = ?", new String[]{username});
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Sets isToCheckLock on the row for username, or on every row when username is null.
     */
    public void setToCheckLock(String username, int isToCheckLock) {
        ContentValues values = new ContentValues();
        values.put("isToCheckLock", isToCheckLock);
        if (username == null) {
            getWritableDatabase().update("chatlock", values, null, null);
        } else {
            getWritableDatabase().update("chatlock", values, "username = ?", new String[]{username});
        }
    }

    private List<StyleEntry> read(String selection, String[] args) {
        List<StyleEntry> entries = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("chatlock", null, selection, args, null, null, "id");
        while (cursor.moveToNext()) {
            StyleEntry entry = new StyleEntry();
            entry.id = cursor.getInt(cursor.getColumnIndex("id"));
            entry.username = cursor.getString(cursor.getColumnIndex("username"));
            entry.appName = cursor.getString(cursor.getColumnIndex("appname"));
            entry.lockStatus = cursor.getInt(cursor.getColumnIndex("isLock"));
            entry.isToCheckLock = cursor.getInt(cursor.getColumnIndex("isToCheckLock"));
            entries.add(entry);
        }
        cursor.close();
        return entries;
    }
}
