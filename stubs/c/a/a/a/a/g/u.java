// Stand-in for Fabric's SettingsData (obfuscated c.a.a.a.a.g.u): b = the session settings.
package c.a.a.a.a.g;

public final class u {
    public p b;
}
