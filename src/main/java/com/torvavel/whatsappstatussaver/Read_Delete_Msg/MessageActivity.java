/*
 * Shows one saved WhatsApp notification whose sender, time and text arrive as the "title", "time"
 * and "text" intent extras, and lets the user delete it. The toolbar delete action reads the JSON
 * message list kept under "Notifications" in the "Notification_DATA" preferences, removes entries
 * whose message text equals the one shown, writes the list back and closes the screen. That list
 * is the same store NotificationService appends to and ReadDelete_MainActivity displays.
 */
package com.torvavel.whatsappstatussaver.Read_Delete_Msg;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ads.manager.AdManager;

import app.readdelete.FinishMessageListener;
import app.readdelete.Message;
import app.readdelete.MessageActivityLoader;
import com.google.gson.Gson;

import com.photovidoestatus.downloaderapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MessageActivity  extends AppCompatActivity {
    /**
     * Kept as a field because the delete action finds stored entries by this text alone, not by
     * sender or time.
     */
    public String messageText;
    @Override
    public void onBackPressed() {
        AdManager.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_delete_msg_activity);
        // Applies the slide animations to the transition into this screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        TextView senderText = findViewById(R.id.mSender);
        TextView charText = findViewById(R.id.txtChar);
        TextView timeText = findViewById(R.id.mTime);
        TextView messageBody = findViewById(R.id.mMessage);

        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/"+"ARIAL.TTF");
        Typeface tf1 = Typeface.createFromAsset(getAssets(),
                "fonts/"+"ARIALBD.TTF");
        senderText.setTypeface(tf1);
        charText.setTypeface(tf);
        timeText.setTypeface(tf1);
        messageBody.setTypeface(tf1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Message");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new FinishMessageListener(this));

        String senderNameStr = getIntent().getStringExtra("title");
        String timeStr = getIntent().getStringExtra("time");
        messageText = getIntent().getStringExtra("text");

        senderText.setText(senderNameStr);
        timeText.setText(timeStr);
        messageBody.setText(messageText);

        try {
            // Uses the sender's first character as a one-letter avatar, so "Alice" shows "A". A
            // missing title extra (null) or an empty title makes substring throw, and the catch
            // shows "#" instead.
            charText.setText(senderNameStr.substring(0,1));
        }
        catch (Exception ex)
        {
            charText.setText("#");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.message_toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== R.id.delete)
        {
            Gson gson;
            SharedPreferences prefs;
            ArrayList<Message> notifications;
            gson = new Gson();
            // Same file and key that NotificationService writes, so the parsed list holds every
            // stored message, oldest first.
            prefs = getSharedPreferences("Notification_DATA", Context.MODE_PRIVATE);
            notifications = new ArrayList<Message>();
            Type type = new MessageActivityLoader(this).getType();

            // With no stored JSON the list stays empty, the loop does nothing and deletePos stays
            // -1.
            String json = prefs.getString("Notifications", null);
            if (json != null) {
                notifications = (ArrayList<Message>) gson.fromJson(json, type);
            }

            int deletePos = -1;

            for(int i=0; i<notifications.size(); i++)
            {
                if(notifications.get(i).message.equals(messageText))
                {
                    notifications.remove(i);
                    deletePos = i;
                }
            }

            // Preferences are rewritten only when at least one entry matched.
            if(deletePos!=-1)
            {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("Notifications", gson.toJson(notifications));
                editor.apply();
                editor.commit();
            }
            // The screen closes after a delete whether or not anything matched.
            this.finish();
        }
        return false;
    }
}
