// Stand-in for Fabric (io.fabric.sdk.android.Fabric, obfuscated c.a.a.a.f). Kits are never
// started, so Fabric reports not initialised.
package c.a.a.a;

import android.content.Context;

public final class f {
    /** with(context, kits...) */
    public static void a(Context context, Object... kits) {
    }

    /** isInitialized */
    public static boolean d() {
        return false;
    }
}
