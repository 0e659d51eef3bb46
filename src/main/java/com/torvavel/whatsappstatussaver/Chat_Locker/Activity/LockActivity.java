package com.torvavel.whatsappstatussaver.Chat_Locker.Activity;

import ads.manager.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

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
    public boolean homeRedirectDone = false;
    /**
     * Filled from the "fromService" extra. The values "Chat", "myApp" and "Whatsapp" each lead to
     * a different exit below.
     */
    public String fromService = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title bar, full screen
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.chat_lock_activity);
        if (getIntent() != null) {
            this.fromService = getIntent().getStringExtra("fromService");
            Log.e("fromService >", this.fromService);
        }
        new CheckViewModel().verifyAlternate().observe(this, new PinInfoObserver(this));
    }

    /**
     * When isUnlock is true, the fragment gets the "passCode" stored in "pref_app" and the unlock
     * listener. When it is false, the create screen runs with no stored code.
     */
    public void showPasscodeScreen(boolean isUnlock) {
        PFFLockScreenConfiguration.a_2 builder = new PFFLockScreenConfiguration.a_2(this);
        builder.e = isUnlock ? "Unlock with Pin" : "Create Passcode";
        builder.g = 4;
        builder.k = true;
        builder.l = "Please input code again";
        PFLockScreenFragment lockFragment = new PFLockScreenFragment();
        lockFragment.pa = new LockLeftButtonListener(this);
        builder.f = !isUnlock ? 0 : 1;
        if (isUnlock) {
            lockFragment.la = getSharedPreferences("pref_app", 0).getString("passCode", null);
            lockFragment.ia = this.unlockListener;
        }
        lockFragment.a(lockFragment.ma = new PFFLockScreenConfiguration(builder, null));
        lockFragment.ha = this.passcodeListener;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_view, lockFragment);
        transaction.commit();
    }

    public final PFLockScreenFragment.a_2 passcodeListener = new PatternLockListener(this);

    public final PFLockScreenFragment.b_2 unlockListener = new PinLockListener(this);

    @Override
    public void onStop() {
        Log.e("onStop", ">>fromService");
        String str = this.fromService;
        // Runs only for a "Chat" launch, in any letter case, and never once homeRedirectDone is
        // set.
        if (!(str == null || !str.equalsIgnoreCase("Chat") || this.homeRedirectDone)) {
            // Send the user back to the WhatsApp home screen
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            // 1342177280 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_HISTORY, and 67108864 adds
            // FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(1342177280);
            intent.addFlags(67108864);
            startActivityForResult(intent, 9);
            finish();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // This comparison is case-sensitive, unlike the one in onStop.
        if (this.fromService.equals("Chat")) {
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            intent.addFlags(1342177280);
            intent.addFlags(67108864);
            startActivityForResult(intent, 9);
            finish();
            AdManager.onBackPressed();
            return;
        }
        finish();
    }

    public void openTargetApp() {
        String str = this.fromService;
        // "myApp" is matched case-sensitively, while "Whatsapp" is matched ignoring case.
        if (str.equals("myApp")) {
            Log.e("str >", "null");
            startActivity(new Intent(this, ChatLocker_MainActivity.class));
        } else if (str.equalsIgnoreCase("Whatsapp")) {
            Log.e("str >", "" + str);
            Intent intent = new Intent();
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            startActivityForResult(intent, 9);
            Log.e("com.whatsapp >", "HomeActivity");
        } else {
            Log.e("str >", "else-" + str);
            // Any other source sends the task to the background and returns without finishing, so
            // this activity stays alive.
            moveTaskToBack(true);
            return;
        }
        finish();
    }
}
