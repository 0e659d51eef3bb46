// Stand-in for the Google Mobile Ads internal that creates an AdLoader.Builder's delegate
// (obfuscated b.g.b.a.e.a.Vea): Vea.a.c.a(context, unitId, new se()).
package b.g.b.a.e.a;

import android.content.Context;

public final class Vea {
    public static final Vea a = new Vea();
    public final Factory c = new Factory();

    public static final class Factory {
        public bfa a(Context context, String adUnitId, se adapterCreator) {
            return new bfa();
        }
    }
}
