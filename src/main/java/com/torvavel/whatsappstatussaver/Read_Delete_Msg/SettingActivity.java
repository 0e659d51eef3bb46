/*
 * Hosts SettingsFragment inside the settingLayout container under a toolbar whose back arrow is
 * handled by FinishSettingsListener. The framework FragmentTransaction from getFragmentManager is
 * used, so the fragment must be an android.app.Fragment.
 */
package com.torvavel.whatsappstatussaver.Read_Delete_Msg;

import androidx.appcompat.app.AppCompatActivity;

import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.readdelete.FinishSettingsListener;
import app.readdelete.SettingsFragment;

import com.photovidoestatus.downloaderapp.R;

public class SettingActivity  extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_delete_setting_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Setting");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new FinishSettingsListener(this));

        SettingsFragment myFragment = new SettingsFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.settingLayout, myFragment);
        // commit runs the transaction later on the main thread, so the fragment is not attached
        // until after onCreate returns.
        transaction.commit();

    }
}
