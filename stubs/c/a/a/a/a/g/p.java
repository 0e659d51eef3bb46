// Stand-in for Fabric's SessionSettingsData (obfuscated c.a.a.a.a.g.p): b = the most session
// files kept.
package c.a.a.a.a.g;

public final class p {
    public int b;
}
