// Stand-in for the Google Mobile Ads internal behind MobileAds.initialize(Context, String)
// (obfuscated b.g.b.a.e.a.bga). Initialising does nothing.
package b.g.b.a.e.a;

import android.content.Context;

public final class bga {
    private static final bga INSTANCE = new bga();

    public static bga a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
