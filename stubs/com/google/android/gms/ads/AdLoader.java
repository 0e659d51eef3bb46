// Stand-in for Google Mobile Ads AdLoader (obfuscated b.g.b.a.a.c_2). No ad ever fills: loading
// reports "no fill" (3) to the builder's ad listener later on the main looper.
package b.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.g.b.a.e.a.bfa;

public final class c_2 {
    private final bfa built;

    public c_2(Context context, bfa built) {
        this.built = built;
    }

    /** loadAd */
    public void a(d_2 request) {
        final b_2 listener = built.adListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.a(3);
                }
            }
        });
    }
}
