// Stand-in for the Google Mobile Ads wrapper of an OnUnifiedNativeAdLoadedListener
// (obfuscated b.g.b.a.e.a.vb). No native ad ever fills, so the listener is only kept.
package b.g.b.a.e.a;

public final class vb {
    public final Object listener;

    public vb(Object listener) {
        this.listener = listener;
    }
}
