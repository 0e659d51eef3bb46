/*
 * Full-screen 4-digit passcode gate for the chat locker, steered by the "fromService" intent
 * extra. onCreate observes CheckViewModel's check for a stored PIN encryption key through
 * PinInfoObserver. showPasscodeScreen builds the lock fragment in create or auth mode and hands it
 * the two listener fields, which are built with this activity. openTargetApp then sends the user
 * on by fromService. onStop and onBackPressed send a "Chat" session back to WhatsApp's home
 * screen.
 */
package com.torvavel.whatsappstatussaver.Chat_Locker.Activity;

import ads.manager.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.auth.CheckViewModel;

import app.locker.listener.LockLeftButtonListener;
import app.locker.listener.PatternLockListener;
import app.locker.listener.PinInfoObserver;
import app.locker.listener.PinLockListener;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;

import com.photovidoestatus.downloaderapp.R;

public class LockActivity extends AppCompatActivity {
    /**
     * When true, onStop skips its WhatsApp redirect; nothing in this class sets it.
     */
    public boolean homeRedirectDone = false;
    /**
     * onCreate overwrites this default with getStringExtra, which gives null when the extra is
     * absent; onStop treats null as "no redirect".
     */
    public String fromService = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title bar, full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.chat_lock_activity);
        if (getIntent() != null) {
            this.fromService = getIntent().getStringExtra("fromService");
            Log.e("fromService >", this.fromService);
        }
        new CheckViewModel().isPinCodeEncryptionKeyExist().observe(this, new PinInfoObserver(this));
    }

    public void showPasscodeScreen(boolean isUnlock) {
        PFFLockScreenConfiguration.Builder builder = new PFFLockScreenConfiguration.Builder(this);
        // isUnlock picks the title, the auth or create mode, and whether the stored encoded
        // "passCode" from "pref_app" and the login listener are set.
        builder.setTitle(isUnlock ? "Unlock with Pin" : "Create Passcode");
        builder.setCodeLength(4);
        // Validation makes a new code be entered twice before creation completes.
        builder.setNewCodeValidation(true);
        builder.setNewCodeValidationTitle("Please input code again");
        PFLockScreenFragment lockFragment = new PFLockScreenFragment();
        lockFragment.setOnLeftButtonClickListener(new LockLeftButtonListener(this));
        builder.setMode(!isUnlock ? PFFLockScreenConfiguration.MODE_CREATE : PFFLockScreenConfiguration.MODE_AUTH);
        if (isUnlock) {
            lockFragment.setEncodedPinCode(getSharedPreferences("pref_app", MODE_PRIVATE).getString("passCode", null));
            lockFragment.setLoginListener(this.unlockListener);
        }
        lockFragment.setConfiguration(builder.build());
        // The create listener is set in both modes, while the login listener is set only for
        // unlock.
        lockFragment.setCodeCreateListener(this.passcodeListener);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any lock fragment already in container_view, so repeated calls do not
        // stack fragments.
        transaction.replace(R.id.container_view, lockFragment);
        transaction.commit();
    }

    /**
     * Field initializers run at construction, before onCreate, so the listeners exist before
     * showPasscodeScreen can use them.
     */
    public final PFLockScreenFragment.OnPFLockScreenCodeCreateListener passcodeListener = new PatternLockListener(this);

    public final PFLockScreenFragment.OnPFLockScreenLoginListener unlockListener = new PinLockListener(this);

    @Override
    public void onStop() {
        Log.e("onStop", ">>fromService");
        // Redirects only when fromService equals "Chat" in any case and homeRedirectDone is false;
        // "chat" redirects, while null or "myApp" falls through to super.onStop.
        if (!(this.fromService == null || !this.fromService.equalsIgnoreCase("Chat") || this.homeRedirectDone)) {
            // Send the user back to the WhatsApp home screen
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // finish after the launch drops the lock screen, so returning to the task does not
            // show it again.
            startActivityForResult(intent, 9);
            finish();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // This check is case-sensitive, unlike onStop: "Chat" redirects here but "chat" only
        // finishes.
        if (this.fromService.equals("Chat")) {
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 9);
            finish();
            AdManager.onBackPressed();
            return;
        }
        finish();
    }

    public void openTargetApp() {
        // "myApp" (exact case) opens the chat locker home, "Whatsapp" in any case opens WhatsApp's
        // home screen, and every other value sends the task to the back.
        if (this.fromService.equals("myApp")) {
            Log.e("str >", "null");
            startActivity(new Intent(this, ChatLocker_MainActivity.class));
        } else if (this.fromService.equalsIgnoreCase("Whatsapp")) {
            Log.e("str >", "" + this.fromService);
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            startActivityForResult(intent, 9);
            Log.e("com.whatsapp >", "HomeActivity");
        } else {
            Log.e("str >", "else-" + this.fromService);
            // Returning early skips finish, so the lock screen stays alive behind other apps.
            moveTaskToBack(true);
            return;
        }
        finish();
    }
}
