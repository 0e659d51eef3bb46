package com.statussaver.app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.torvavel.whatsappstatussaver.CleanerActivity;

/**
 * Receives the unified native ad loaded for the cleaner screen.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CleanerActivity activity;

    public NativeAdLoadedListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
    }
}
