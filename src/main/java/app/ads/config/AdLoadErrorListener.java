package app.ads.config;

import android.util.Log;

import b.g.b.a.a.b_2;

/**
 * Ad listener of the native ad loader: a failed load is only logged.
 */
public class AdLoadErrorListener extends b_2 {
    @Override
    public void a(int errorCode) {
        Log.w("Ads", "Native ad failed to load: " + errorCode);
    }
}
