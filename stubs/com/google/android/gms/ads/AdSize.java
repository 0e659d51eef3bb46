// Stand-in for Google Mobile Ads AdSize (obfuscated b.g.b.a.a.e_2).
package b.g.b.a.a;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static e_2 a(Context context, int widthDp) {
        return new e_2();
    }
}
