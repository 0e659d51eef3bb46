package com.statussaver.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

/**
 * Exit-offer tile ad1: opens the store page of one promoted app (placeholder package); the other
 * three tiles open theirs the same way.
 */
public class FirstAdClickListener implements View.OnClickListener {
    public final CustomAdsActivity activity;
    public final String packageName;

    public FirstAdClickListener(CustomAdsActivity activity) {
        this(activity, "com.example.promo.first");
    }

    FirstAdClickListener(CustomAdsActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    public void onClick(View view) {
        // The market scheme is tried first; without a store app the web page opens instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
