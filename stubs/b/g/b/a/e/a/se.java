// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated b.g.b.a.e.a.se).
package b.g.b.a.e.a;

public final class se {
}
