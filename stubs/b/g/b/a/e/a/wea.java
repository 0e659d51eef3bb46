// Stand-in for the Google Mobile Ads wrapper of an AdListener (obfuscated b.g.b.a.e.a.wea).
package b.g.b.a.e.a;

import b.g.b.a.a.b_2;

public final class wea {
    public final b_2 listener;

    public wea(b_2 listener) {
        this.listener = listener;
    }
}
