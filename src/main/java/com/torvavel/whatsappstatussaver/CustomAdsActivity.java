/*
 * Shows a screen with yes and no buttons and four ad images, each wired to its own listener class.
 * showAd shows the shared Google interstitial from AppHelper or, when none is loaded, goes
 * straight to ExitActivity. Back presses are ignored, so the user leaves the screen only through
 * its buttons.
 */
package com.torvavel.whatsappstatussaver;

import a.t.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CustomAdsCallback;
import app.ui.CustomAdsClickListener;
import app.ui.CustomAdsOpenMainListener;
import com.statussaver.app.FirstAdClickListener;
import com.statussaver.app.FourthAdClickListener;
import com.statussaver.app.SecondAdClickListener;
import com.statussaver.app.ThirdAdClickListener;

import com.photovidoestatus.downloaderapp.R;

public class CustomAdsActivity extends AppCompatActivity {

    public Button yes,no;
    public ImageView ad1,ad2,ad3,ad4;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ads);

        no = (Button)findViewById(R.id.no);
        yes = (Button)findViewById(R.id.yes);
        ad1 = (ImageView)findViewById(R.id.ad1);
        ad2 = (ImageView)findViewById(R.id.ad2);
        ad3 = (ImageView)findViewById(R.id.ad3);
        ad4 = (ImageView)findViewById(R.id.ad4);

        no.setOnClickListener(new CustomAdsOpenMainListener(this));
        yes.setOnClickListener(new CustomAdsClickListener(this));
        ad1.setOnClickListener(new FirstAdClickListener( this));
        ad2.setOnClickListener(new SecondAdClickListener( this ));
        ad3.setOnClickListener(new ThirdAdClickListener( this ));
        ad4.setOnClickListener(new FourthAdClickListener( this ));

    }

    /**
     * Skipped while finishing. If AppHelper.interstitialAd is null or its isLoaded() is false, it goes straight to the exit
     * screen.
     */
    public void showAd(Context applicationContext) {
        if (!isFinishing()) {
            try {
                if (AppHelper.interstitialAd != null && AppHelper.interstitialAd.isLoaded()) {
                    AppHelper.interstitialAd.show();
                } else {
                    openExitActivity();
                }
                // Registered after the show or exit step; on the exit path the activity is already
                // finishing, and the new listener still replaces any earlier one on the shared ad.
                AppHelper.interstitialAd.setAdListener(new CustomAdsCallback(this));
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Static entry point that lets code outside the class reach openExitActivity.
     */
    public static void proceedToExit(CustomAdsActivity activity) {
        activity.openExitActivity();
    }

    public final void openExitActivity() {
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so backing out of ExitActivity does not
        // return here.
        finish();
    }
    @Override
    public void onBackPressed() {
        // The empty override skips the default finish, so the back key has no effect.
        return;
    }

}
