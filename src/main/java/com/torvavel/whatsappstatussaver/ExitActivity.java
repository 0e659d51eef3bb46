/*
 * Shows the activity_exit layout, then posts ExitFinishRunnable to a Handler on the main looper,
 * which runs it 1500 ms later.
 */
package com.torvavel.whatsappstatussaver;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ExitFinishRunnable;

import com.photovidoestatus.downloaderapp.R;

/**
 * Short goodbye screen; after the delay ExitFinishRunnable closes the app.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        new Handler().postDelayed(new ExitFinishRunnable(this), 1500);
    }
}
