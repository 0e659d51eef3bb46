/*
 * Builds a message made only of non-breaking spaces and shares it to WhatsApp through a chooser. A
 * spinner sets the count (rowCount). The radio group flips between row mode, which puts each space
 * on its own line, and character mode, which puts them all on one line. A checkbox appends a
 * backlink line. onCreate wires the views and listeners and, only when the network is connected,
 * starts loading a native ad whose listener is given this activity; onDestroy releases that ad.
 * The message is rebuilt from the current fields on each click, so changing the spinner, radio
 * group or checkbox needs no separate refresh.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Blank_Message;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.config.AdConfig;
import app.blankmessage.BlankMessageAdListener;
import app.blankmessage.BlankMessageCloseListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.photovidoestatus.downloaderapp.R;

public class Wup_BlankMag_Activity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
        View.OnClickListener{

    public CheckBox linkCheckBox;
    public RadioGroup radioGroup;
    public TextView messageTypeText;
    public Spinner countSpinner;
    public Button sendButton;
    public String message;
    public int clickCount;
    /**
     * Number of spaces or rows to emit; 1 only until onItemSelected replaces it with the parsed
     * spinner value.
     */
    public int rowCount = 1;
    /**
     * True for row mode and false for character mode; only onCheckedChanged changes it, by
     * toggling.
     */
    public boolean rowMode = true;
    public NativeAd adView;
    public NativeAdLayout nativeAdContainer;
    /**
     * Assigned only through setContentLayout; within this class it is read only by
     * getContentLayout.
     */
    public LinearLayout contentLayout;

    @Override
    public void onClick(View v) {
        clickCount++;
        Log.i("Click", "Click");
        if (rowMode) {
            message = "";
            for (int i = 0; i < rowCount; i++)
                message = message + "\n" + "\u00A0";
            // The backlink goes on its own line after the blank part and joins the string resource
            // with the package name.
            if (linkCheckBox.isChecked()) {
                message = message + "\n" + getString(R.string.backlink) + "com.photovidoestatus.downloaderapp";
            }

            // The message is built on any click, but it is sent only when the click came from the
            // send button.
            if (v == sendButton) {

                PackageManager pm = getPackageManager();
                try {

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // getPackageInfo acts as an install check: it throws NameNotFoundException
                    // when com.whatsapp is absent, which jumps to the toast before any intent is
                    // started.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // setPackage limits the chooser's targets to WhatsApp.
                    waIntent.setPackage("com.whatsapp");

                    waIntent.putExtra(Intent.EXTRA_TEXT, (message));
                    startActivity(Intent.createChooser(waIntent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {

                    Toast.makeText(getApplicationContext(), R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
                }
            }

            // Else if character mode
        } else {
            // Character mode puts the same count of non-breaking spaces on one line, so rowCount 3
            // gives three spaces and no newline.
            message = "";
            for (int i = 0; i < rowCount; i++)
                message = message + "\u00A0";
            if (linkCheckBox.isChecked()) {
                message = message + "\n" + getString(R.string.backlink) + "com.photovidoestatus.downloaderapp";
            }
            // Sending works as in row mode; only the message text differs.
            if (v == sendButton) {

                PackageManager pm = getPackageManager();
                try {

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // Check if package exists
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    waIntent.setPackage("com.whatsapp");

                    waIntent.putExtra(Intent.EXTRA_TEXT, (message));
                    startActivity(Intent.createChooser(waIntent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), R.string.wupnotinstalled, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wup_blankmsg_main);



        // Set Arial typeface to textViews
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Blank Message");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set Back Arrow Color
        Drawable drawable= getResources().getDrawable(R.drawable.ic_back);
        // Tints the back arrow white before it is set as the up indicator.
        drawable.setTint(getResources().getColor(R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        // Toolbar navigation clicks go to a listener that is given this activity.
        toolbar.setNavigationOnClickListener(new BlankMessageCloseListener(Wup_BlankMag_Activity.this));

        nativeAdContainer = findViewById(R.id.native_ad_container);

        countSpinner = (Spinner) findViewById(R.id.spinner);
        messageTypeText = (TextView) findViewById(R.id.txtMsgType);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        linkCheckBox = (CheckBox) findViewById(R.id.checkBox);
        messageTypeText.setTypeface(tf);
        linkCheckBox.setTypeface(tf);

        // The ad is only created when this check passes; otherwise adView stays null and
        // getAdView returns null.
        if (AppHelper.isNetworkConnected(getApplicationContext())) {
            adView = new NativeAd(getApplicationContext(), AdConfig.facebookNativeAdPlacementId);

            adView.setAdListener(new BlankMessageAdListener(Wup_BlankMag_Activity.this));

            // Any exception from loadAd is dropped, so a failed start leaves the screen usable
            // without an ad.
            try {
                adView.loadAd();
            }catch (Exception e){}


        }

        // Spinner with the possible counts of the characters/rows
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.anzahl_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countSpinner.setAdapter(adapter);
        // Once the adapter is set, the spinner reports its initial selection as well, so rowCount
        // takes the first array entry before the user picks.
        countSpinner.setOnItemSelectedListener(this);

        // Send Button
        sendButton = (Button) findViewById(R.id.sendBtn);
        // sendButton is assigned here, before any click can arrive, so the identity test in
        // onClick can match it.
        sendButton.setOnClickListener(this);
    }

    /**
     * Stores the layout on the activity and returns it, so a caller can assign it and use it in
     * one expression.
     */
    public static LinearLayout setContentLayout(Wup_BlankMag_Activity activity, LinearLayout layout) {
        activity.contentLayout = layout;
        return layout;
    }

    /**
     * Returns null when onCreate created no ad.
     */
    public static NativeAd getAdView(Wup_BlankMag_Activity activity) {
        return activity.adView;
    }

    public static LinearLayout getContentLayout(Wup_BlankMag_Activity activity) {
        return activity.contentLayout;
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        // adView stays null when onCreate found no network, hence the check.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }




    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Toggles on every check change without reading checkedId, and relabels messageTypeText to
        // name the new mode.
        if (rowMode) {
            rowMode = false;
            messageTypeText.setText(getString(R.string.text_modus_characters));
        } else {
            rowMode = true;
            messageTypeText.setText(getString(R.string.text_modus_rows));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the selected item's text rather than its position; each entry of anzahl_array must
        // parse as an int, or parseInt throws NumberFormatException.
        rowCount = Integer.parseInt(countSpinner.getSelectedItem().toString());
    }

    /**
     * With nothing selected, rowCount keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
