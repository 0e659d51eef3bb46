// Stand-in for Fabric (io.fabric.sdk.android.Fabric). Kits are never started, so Fabric reports
// not initialised.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public static void with(Context context, Object... kits) {
    }

    public static boolean isInitialized() {
        return false;
    }
}
