// Stand-in for Google Mobile Ads AdRequest (obfuscated b.g.b.a.a.d_2) and its Builder (d_2.a_2).
// The request only carries the test device ids given to the builder.
package b.g.b.a.a;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    /** Request data handed to a loader. */
    public final Params a;

    d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class Params {
        public final List<String> testDevices = new ArrayList<>();

        /** addTestDevice */
        public void a(String deviceId) {
            testDevices.add(deviceId);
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
