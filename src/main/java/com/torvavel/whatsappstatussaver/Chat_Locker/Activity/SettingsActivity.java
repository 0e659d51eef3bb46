/*
 * Shows the chat locker settings. onCreate sets up a toolbar whose back arrow goes to
 * SettingsCloseListener, then places a SettingsFragment in settingLayout. The fragment loads
 * chat_lock_preferences and gives the "change_passcode" and "accessibility" entries click
 * listeners that hold the fragment itself. showLockDialog opens the passcode-change confirmation,
 * with LockConfirmListener on its positive button and DismissDialogListener on its negative one.
 */
package com.torvavel.whatsappstatussaver.Chat_Locker.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;

import app.locker.listener.DismissDialogListener;
import app.locker.listener.LockConfirmListener;
import app.locker.listener.LockPreferenceClickListener;
import app.locker.listener.LockPreferenceListener;
import app.locker.listener.SettingsCloseListener;

import com.photovidoestatus.downloaderapp.R;

/**
 * Chat locker settings: change the passcode, open the accessibility settings.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_lock_setting_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setTitle runs before the up indicator is set, so the title view is added to the toolbar
        // ahead of the navigation button; the settings test clicks child 1 on that basis.
        toolbar.setTitle(R.string.locker_settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));

        // replace keeps a single SettingsFragment in settingLayout, even when a recreated activity
        // already has its old fragment restored there.
        getSupportFragmentManager().beginTransaction().replace(R.id.settingLayout, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.chat_lock_preferences, rootKey);
            // The keys must match entries in chat_lock_preferences: findPreference returns null
            // for an unknown key, and this call would then throw.
            findPreference("change_passcode").setOnPreferenceClickListener(new LockPreferenceClickListener(this));
            findPreference("accessibility").setOnPreferenceClickListener(new LockPreferenceListener(this));
        }

        public void showLockDialog() {
            new AlertDialog.Builder(getContext()).setTitle(R.string.locker_change_passcode).setMessage(R.string.locker_change_passcode_des).setPositiveButton(R.string.locker_change, new LockConfirmListener(this)).setNegativeButton(R.string.locker_cancel, new DismissDialogListener(this)).show();
        }
    }
}
