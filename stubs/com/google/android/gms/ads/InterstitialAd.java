// Stand-in for Google Mobile Ads InterstitialAd (obfuscated b.g.b.a.a.i_2). No ad ever fills:
// loading reports "no fill" (3) to the listener later on the main looper; a() (isLoaded) stays false.
package b.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    /** Internal delegate: a_5.a(request) loads, a_5.c() shows. */
    public final Core a_5 = new Core();
    private b_2 listener;

    public i_2(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Core {
        /** loadAd: the failure is delivered to whichever listener is set when it arrives. */
        public void a(d_2.Params request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.a(3);
                    }
                }
            });
        }

        /** show: nothing is loaded, so nothing is shown. */
        public void c() {
        }
    }
}
