// Stand-in for the Google Mobile Ads AdLoader.Builder delegate (obfuscated b.g.b.a.e.a.bfa):
// a(vb) forUnifiedNativeAd, a(fa) withNativeAdOptions, b(wea) withAdListener, la() build.
package b.g.b.a.e.a;

import android.os.RemoteException;

import b.g.b.a.a.b_2;

public final class bfa {
    /** The listener given through withAdListener; the AdLoader reports its load failure to it. */
    public b_2 adListener;

    public void a(vb nativeAdListener) throws RemoteException {
    }

    public void a(fa nativeAdOptions) throws RemoteException {
    }

    public void b(wea adListener) throws RemoteException {
        this.adListener = adListener.listener;
    }

    public bfa la() throws RemoteException {
        return this;
    }
}
