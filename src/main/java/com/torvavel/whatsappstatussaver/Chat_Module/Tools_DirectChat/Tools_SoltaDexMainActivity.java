/*
 * Lets the user enter a phone number with a country code and a message, and loads a native ad when
 * the device is online. onCreate sets up the toolbar and requests a set of permissions when any of
 * them is missing. It then finds and styles the input views, starts the ad load with a listener
 * given this activity, and hooks the send text to a click listener given this activity. The
 * country picker is preset from the network's country code, and a "number" extra in the starting
 * intent pre-fills the number field. Static helpers let code holding the activity read the ad and
 * read or set the ad container.
 */
package com.torvavel.whatsappstatussaver.Chat_Module.Tools_DirectChat;

import androidx.appcompat.app.AppCompatActivity;
import a.t.AppHelper;
import ads.manager.AdManager;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.soltadex.ChatAdListener;
import app.soltadex.ChatBackClickListener;
import app.soltadex.SendMessageClickListener;
import app.ads.config.AdConfig;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.hbb20.CountryCodePicker;
import com.photovidoestatus.downloaderapp.R;

public class Tools_SoltaDexMainActivity extends AppCompatActivity {

    public EditText messageEdit;
    public CountryCodePicker countryCodePicker;
    public EditText numberInput;
    public SharedPreferences preferences;
    public TextView sendText;
    public TextView note1;
    public TextView note2;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public NativeAd nativeAd;

    public class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {

        @Override
        public void onCountrySelected() {
        }

    }

    @Override
    public void onBackPressed() {

        // The exit hook runs before finish(), and any options item also ends up here.
        AdManager.onExit();
        finish();
    }

    /**
     * The ad holds its listener, and through it this activity, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_chat_direct);


        // One Arial typeface loaded from assets is shared by both notes and both input fields.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ARIAL.TTF");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle((CharSequence) "Direct Chat");
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setTint(getResources().getColor(R.color.white));
        this.getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolbar.setNavigationOnClickListener(new ChatBackClickListener(this));

        // The request is made only on API 23 or higher, and only when at least one of the seven
        // checks does not return PERMISSION_GRANTED. All seven are then asked for again with request code 0.
        if (!(ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.SET_WALLPAPER") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.SYSTEM_ALERT_WINDOW") == PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_NETWORK_STATE", "android.permission.SET_WALLPAPER",
                    "android.permission.INTERNET", "android.permission.SYSTEM_ALERT_WINDOW"},0);
        }

        RelativeLayout goLayout = (RelativeLayout) findViewById(R.id.go);
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        messageEdit = (EditText) findViewById(R.id.msg);
        this.note1 = (TextView) findViewById(R.id.txtNote1);
        this.note2 = (TextView) findViewById(R.id.txtNote2);
        this.sendText = (TextView) findViewById(R.id.txtSend);
        note1.setTypeface(font);
        note2.setTypeface(font);
        numberInput = (EditText) findViewById(R.id.input_text);
        messageEdit.setTypeface(font);
        numberInput.setTypeface(font);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);

        // When offline, nativeAd stays null, so getNativeAd returns null and onDestroy skips
        // destroy.
        if (AppHelper.isNetworkConnected(Tools_SoltaDexMainActivity.this.getApplicationContext())) {
            // The ad is built with the application context, so the ad reaches the activity only
            // through the listener given this activity.
            nativeAd = new NativeAd(getApplicationContext(), AdConfig.facebookNativeAdPlacementId);
            nativeAd.setAdListener(new ChatAdListener(this));
            try {
                // An exception thrown by loadAd is dropped, and the screen then works without an
                // ad.
                nativeAd.loadAd();
            } catch (Exception e) {
            }
        }

        sendText.setOnClickListener(new SendMessageClickListener(this));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getNetworkCountryIso gives the ISO country code of the registered network, such as "in".
        // When there is no telephony service, null is passed to the picker instead.
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String countryCode = (tm != null ? tm.getNetworkCountryIso() : null);
        countryCodePicker.setCountryForNameCode(countryCode);
        countryCodePicker.setOnCountryChangeListener(new CountryChangeListener());

        // Only a non-null extra replaces the field's text; without one the field keeps the text
        // from its layout.
        if (getIntent().getStringExtra("number") != null) {
            numberInput.setText(getIntent().getStringExtra("number"));
        }
    }


    /**
     * Stores the layout and returns that same layout, so a caller can assign it and use it in one
     * expression.
     */
    public static LinearLayout setAdContainer(Tools_SoltaDexMainActivity activity,LinearLayout linearLayout) {
        activity.adContainer = linearLayout;
        return activity.adContainer;
    }

    public static NativeAd getNativeAd(Tools_SoltaDexMainActivity activity) {
        return activity.nativeAd;
    }

    public static LinearLayout getAdContainer(Tools_SoltaDexMainActivity activity) {
        return activity.adContainer;
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package of that name is installed, so
     * reaching the assignment means the package exists. Flag 1 is GET_ACTIVITIES, which only adds
     * activity data to a result that is not used.
     */
    public boolean isPackageInstalled(String name) {
        PackageManager packageManager = getPackageManager();
        boolean isInstalled = false;
        try {
            packageManager.getPackageInfo(name, 1);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return isInstalled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-as-up arrow included, is handled as back; returning true marks
        // the event as consumed.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
