// Stand-in for Google Mobile Ads formats.NativeAdOptions (obfuscated b.g.b.a.a.b.c_2) and its
// Builder (c_2.a_2).
package b.g.b.a.a.b;

import b.g.b.a.a.o;

public final class c_2 {
    c_2() {
    }

    public static final class a_2 {
        /** setVideoOptions */
        public a_2 a(o videoOptions) {
            return this;
        }

        /** build */
        public c_2 a() {
            return new c_2();
        }
    }
}
