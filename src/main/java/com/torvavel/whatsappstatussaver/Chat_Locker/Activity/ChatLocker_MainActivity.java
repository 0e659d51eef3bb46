/*
 * Chat locker home screen. On creation it checks whether this app's accessibility handler is
 * enabled and, if it is not, shows a dialog that cannot be cancelled. It also adds the chat list
 * fragment on first creation and gives the floating button a WhatsApp launch listener. Both the
 * back key and the toolbar home button go through onBackPressed, which asks the system to kill
 * WhatsApp's background processes, opens FirstMainActivity and finishes this screen. The settings
 * menu item opens SettingsActivity. isAccessibilityServiceEnabled is static, so it needs only a
 * Context, not this activity.
 */
package com.torvavel.whatsappstatussaver.Chat_Locker.Activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.locker.listener.AccessibilityDialogListener;
import app.locker.listener.WhatsAppLaunchListener;
import app.chatlock.ChatListFragment;

import com.torvavel.whatsappstatussaver.Chat_Locker.services.AccessibilityServiceHandler;

import com.torvavel.whatsappstatussaver.FirstMainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.photovidoestatus.downloaderapp.R;

public class ChatLocker_MainActivity extends AppCompatActivity {
    public FloatingActionButton fabButton;

    @Override
    public void onBackPressed() {
        String str;
        // getSystemService may return null, so the kill request runs only inside the null check,
        // and the logged string records which branch ran.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.killBackgroundProcesses("com.whatsapp");
            activityManager.getRunningTasks(Integer.MAX_VALUE);
            str = "if part";
        } else {
            str = "else part";
        }
        Log.e("kill : ", str);
        // Finishing right after starting FirstMainActivity takes this screen off the back stack,
        // so back from there does not return here.
        startActivity(new Intent(this, FirstMainActivity.class));
        finish();
    }

    /**
     * True only when the global accessibility switch reads 1 and the colon-separated list of
     * enabled services holds this handler component, compared ignoring case. A missing setting
     * leaves accessibilityEnabled at 0, and a null list falls through, so both give false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            // getInt throws SettingNotFoundException when the key is absent; the catch leaves
            // accessibilityEnabled at 0, which takes the disabled branch.
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "accessibility_enabled");
            Log.d("MyAccessibilityService", "ACCESSIBILITY: " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.d("MyAccessibilityService", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            Log.d("MyAccessibilityService", "***ACCESSIBILIY IS ENABLED***: ");
            String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
            Log.d("MyAccessibilityService", "Setting: " + enabledServices);
            if (enabledServices != null) {
                simpleStringSplitter.setString(enabledServices);
                while (simpleStringSplitter.hasNext()) {
                    String next = simpleStringSplitter.next();
                    Log.d("MyAccessibilityService", "Setting: " + next);
                    // Each entry is compared with "package/fully.qualified.ClassName"; for a
                    // stored list "x/y:<this package>/…AccessibilityServiceHandler" the splitter
                    // yields two entries and the second matches, returning true before the loop
                    // ends.
                    if (next.equalsIgnoreCase(context.getPackageName() + "/" + AccessibilityServiceHandler.class.getName())) {
                        Log.d("MyAccessibilityService", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
            Log.d("MyAccessibilityService", "***END***");
        } else {
            Log.d("MyAccessibilityService", "***ACCESSIBILIY IS DISABLED***");
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chat_locker_activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        drawable.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setTitle("Chat Locker");
        // This runs on every onCreate, rotation included, so the dialog shows again on each
        // recreation while the service stays off.
        if (!isAccessibilityServiceEnabled(this)) {
            showAccessibilityDialog();
        }
        // bundle is null only on first creation; on recreation the fragment manager restores the
        // fragment itself, so adding it again would put a second copy in content_frame.
        if (bundle == null) {
            ChatListFragment chatListFragment = new ChatListFragment();
            FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            beginTransaction.add(R.id.content_frame, chatListFragment);
            beginTransaction.detach(chatListFragment);
            beginTransaction.attach(chatListFragment);
            beginTransaction.commit();
        }
        this.fabButton = findViewById(R.id.fab);
        this.fabButton.setOnClickListener(new WhatsAppLaunchListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_lock, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Up navigation is routed through onBackPressed, so it also sends the WhatsApp kill
        // request and returns to FirstMainActivity.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.main_setting) {
                // Settings opens without a transition.
                startActivity(new Intent(this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        } else {
            onBackPressed();
        }
        // super is called for every item after handling, including home and main_setting.
        return super.onOptionsItemSelected(menuItem);
    }

    public void showAccessibilityDialog() {
        // With setCancelable(false), back and outside taps don't dismiss the dialog; only the
        // positive button, handled by AccessibilityDialogListener, closes it.
        new AlertDialog.Builder(this, R.style.yourDialog).setTitle(getString(R.string.app_name)).setMessage(getString(R.string.accessibility_service_des)).setIcon(R.mipmap.ic_launcher).setCancelable(false).setPositiveButton(getResources().getString(R.string.enable), new AccessibilityDialogListener(this)).show();
    }
}
