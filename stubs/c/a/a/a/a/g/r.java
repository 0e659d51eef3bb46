// Stand-in for Fabric's Settings (io.fabric.sdk.android.services.settings.Settings, obfuscated
// c.a.a.a.a.g.r). No settings are ever fetched: a() (awaitSettingsData) answers null.
package c.a.a.a.a.g;

public final class r {
    public u a() {
        return null;
    }

    /** Lazy holder of the one instance. */
    public static final class a_2 {
        public static final r a = new r();
    }
}
