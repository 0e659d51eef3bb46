// Stand-in for Google Mobile Ads VideoOptions (obfuscated b.g.b.a.a.o) and its Builder (o.a_2).
package b.g.b.a.a;

public final class o {
    public o(a_2 builder, Object unused) {
    }

    public static final class a_2 {
    }
}
