// Stand-in for Google Mobile Ads AdRequest (obfuscated b.g.b.a.a.d_2) and its Builder (d_2.a_2).
package b.g.b.a.a;

public final class d_2 {
    /** Request data handed to a loader. */
    public final Params a;

    d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class Params {
        /** addTestDevice */
        public void a(String deviceId) {
        }
    }

    public static final class a_2 {
        public final Params a = new Params();

        /** build */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
