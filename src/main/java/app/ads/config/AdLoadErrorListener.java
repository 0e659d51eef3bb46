package app.ads.config;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the native ad loader: a failed load is only logged.
 */
public class AdLoadErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("Ads", "Native ad failed to load: " + errorCode);
    }
}
