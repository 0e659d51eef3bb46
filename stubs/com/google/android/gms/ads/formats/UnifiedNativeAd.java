// Stand-in for the Google Mobile Ads wrapper of an OnUnifiedNativeAdLoadedListener
// (obfuscated b.g.b.a.e.a.vb). No native ad ever fills, so the listener is never called.
package b.g.b.a.e.a;

public final class vb {
    public vb(Object listener) {
    }
}
