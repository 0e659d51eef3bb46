// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd and its loaded-callback. No native ad ever
// fills, so no instance is made and the callback is never called.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
