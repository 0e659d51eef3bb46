/*
 * Lists the messages NotificationService stored, newest first, with search, a switch for the
 * service and text showing its stored on/off state. onCreate loads the list into a MessageAdapter
 * through setupRecyclerView; onResume reloads it from preferences each time, reverses it and
 * reapplies any sender filter. An alert from NotificationService opens this screen with a "Sender"
 * extra that becomes senderFilter and sets searchActive. The listener classes from app.readdelete
 * receive this activity and can reach its public fields.
 */
package com.torvavel.whatsappstatussaver.Read_Delete_Msg;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.manager.AdManager;
import app.readdelete.FinishMainListener;
import app.readdelete.MainActivityLoader;
import app.readdelete.Message;
import app.readdelete.MessageAdapter;
import app.readdelete.OpenNotificationSettingsListener;
import app.readdelete.RefreshListener;
import app.readdelete.SearchExpandListener;
import app.readdelete.SearchMenuClickListener;
import app.readdelete.SearchQueryListener;
import app.readdelete.ServiceToggleListener;
import app.readdelete.XiaomiDialogListener;
import com.google.gson.Gson;

import com.photovidoestatus.downloaderapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class ReadDelete_MainActivity extends AppCompatActivity {
    public Switch serviceSwitch;
    public TextView statusText, serviceStatusText, infoText;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * After onResume this is the same list object as the adapter's allMessages and
     * displayedMessages, so reversing one reverses all three.
     */
    public ArrayList<Message> notifications;
    public Gson gson;
    public SharedPreferences prefs;
    public MessageAdapter adapter;
    public Context context;
    /**
     * While true, onResume filters by senderFilter and Back clears the filter instead of leaving.
     */
    public boolean searchActive = false;
    /**
     * The sender from a deletion alert, filtered after each reload while searchActive is set.
     */
    public String senderFilter;

    /**
     * Back works in three steps: an active filter is cleared with an empty query first, then an
     * expanded search view is collapsed, and only then does the screen close.
     */
    @Override
    public void onBackPressed() {
        try {
            if(searchActive)
            {
                adapter.getFilter().filter("");
                searchActive = false;
            }
            else {
                // An expanded search view is collapsed first. Back runs the back hook and leaves
                // only when search is already iconified.
                if (!searchView.isIconified())
                    searchView.setIconified(true);
                else {
                    AdManager.onBackPressed();
                    finish();
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_delete_activity);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + "ARIAL.TTF");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/" + "ARIALBD.TTF");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Read Deleted Chat");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new FinishMainListener(this));

        // The application context is stored for the adapter, colors and toasts.
        context = getApplicationContext();
        serviceSwitch = findViewById(R.id.service_switch);
        statusText = findViewById(R.id.statustxt);
        serviceStatusText = findViewById(R.id.txtStatus);
        statusText.setTypeface(tf);
        serviceStatusText.setTypeface(tf1);
        recyclerView = findViewById(R.id.recyclerview);
        infoText = findViewById(R.id.info);
        infoText.setTypeface(tf1);
        // Replaced in onCreateOptionsMenu by the menu's search action view, which onBackPressed
        // then checks.
        searchView = findViewById(R.id.action_search);
        swipeRefresh = findViewById(R.id.swiperefresh);

        gson = new Gson();
        notifications = new ArrayList<Message>();
        prefs = getSharedPreferences("Notification_DATA", Context.MODE_PRIVATE);

        // Must run after gson and prefs are set.
        setupRecyclerView();

        // Starts the listener service without REBIND_ACTION, so its onStartCommand does not
        // rebind.
        startService(new Intent(this, NotificationService.class));

        //Swipe refresh setup
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        //Service Switch OnClickListener
        serviceSwitch.setOnClickListener(new ServiceToggleListener(this));

        // The status reflects the stored "service_status" flag, not whether the listener is
        // actually connected.
        statusText.setText("Service not running...");
        statusText.setTextColor(ContextCompat.getColor(context,R.color.red));
        if(prefs.getBoolean("service_status", false) == true)
        {
            statusText.setText("Service running...");
            statusText.setTextColor(ContextCompat.getColor(context,R.color.subtitlecolor));
            serviceSwitch.setChecked(true);
            infoText.setText("Great! Now you will get Notification if someone deletes any message.");
        }

        // The "Sender" extra comes from the alert built in NotificationService. Null or empty
        // means the full list is shown; otherwise onResume filters by it after reloading.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String senderName = extras.getString("Sender");
                if(senderName != null) {
                    if(!senderName.equals("")) {
                        senderFilter = senderName;
                        searchActive = true;
                        Toast.makeText(context, "Showing messages from "+senderName, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        catch (Exception ex)
        {

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume so messages saved while this screen was in the background
        // appear.
        notifications = loadNotifications();

        // The info text is only ever hidden here, never shown again, once any message exists.
        if(notifications.size()>0)
            infoText.setVisibility(View.INVISIBLE);

        adapter.allMessages = notifications;
        adapter.displayedMessages = notifications;

        // Stored order is oldest first, so reversing shows newest first. Each reload with stored
        // JSON parses a new list, so the reversal does not pile up across resumes.
        Collections.reverse(adapter.displayedMessages);
        adapter.notifyDataSetChanged();
        // The filter is applied again after each reload because the reload replaced the adapter's
        // lists.
        if (searchActive)
            adapter.getFilter().filter(senderFilter);
    }

    /**
     * Clears the current list, then replaces the field with the parsed list when JSON exists. Gson
     * returns null for the text "null", which the check below turns into an empty list, so callers
     * always get a non-null list.
     */
    public final ArrayList<Message> loadNotifications()
    {
        String json = prefs.getString("Notifications", null);
        notifications.clear();
        if (json != null) {
            Type type = new MainActivityLoader(this).getType();
            notifications = (ArrayList<Message>) gson.fromJson(json, type);
        }
        if(notifications == null)
        {
            notifications = new ArrayList<Message>();
        }
        return notifications;
    }

    /**
     * Sets the visibility of every menu item except searchButton, comparing items by reference.
     */
    public void setMenuItemsVisible(Menu mMenu, MenuItem searchButton, boolean visible) {
        for (int i = 0, max = mMenu.size() ; i < max ; i++) {
            MenuItem item = mMenu.getItem(i);
            if (item != searchButton)
                item.setVisible(visible);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu, menu);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search view take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        searchView.setOnSearchClickListener(new SearchMenuClickListener(this,menu,searchMenuItem));
        searchView.setOnCloseListener(new SearchExpandListener(this,menu,searchMenuItem));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings button opens SettingActivity; the method still returns false.
        if(item.getItemId()== R.id.settingbtn)
        {
            startActivity(new Intent(this, SettingActivity.class));
        }
        return false;
    }

    public void showPermissionDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Needed");
        builder.setMessage("This app uses notification service to access messages before being deleted. Tap on Allow to open setting and turn on notification access for Antidelete");
        builder.setPositiveButton("Allow",new OpenNotificationSettingsListener(this));
        builder.show();
    }

    /**
     * The dialog is built on every device but shown only when the manufacturer is "Xiaomi",
     * ignoring case.
     */
    public void showXiaomiDialog()
    {
        String device = Build.MANUFACTURER;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Xiaomi device detected");
        builder.setMessage("Xiaomi devices require additional auto start permission to work properly.");
        builder.setPositiveButton("Allow",new XiaomiDialogListener(this));
        if(device.equalsIgnoreCase("Xiaomi"))
            builder.show();
    }



    public void setupRecyclerView()
    {

        // loadNotifications returns the notifications field itself, so this local name refers to
        // that same list object, and the adapter starts out sharing it.
        ArrayList<Message> notifications = loadNotifications();

        if(notifications.size()>0)
            infoText.setVisibility(View.INVISIBLE);

        adapter = new MessageAdapter(notifications, context);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
