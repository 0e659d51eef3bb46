// Stand-in for the Google Mobile Ads wrapper of NativeAdOptions (obfuscated b.g.b.a.e.a.fa).
package b.g.b.a.e.a;

import b.g.b.a.a.b.c_2;

public final class fa {
    public fa(c_2 options) {
    }
}
