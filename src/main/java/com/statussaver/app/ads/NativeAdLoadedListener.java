package com.statussaver.app.ads;

import com.torvavel.whatsappstatussaver.CleanerActivity;

/**
 * Receives the unified native ad loaded for the cleaner screen.
 */
public class NativeAdLoadedListener {
    public final CleanerActivity activity;

    public NativeAdLoadedListener(CleanerActivity activity) {
        this.activity = activity;
    }
}
