// Stand-in for the Crashlytics kit (com.crashlytics.android.Crashlytics, obfuscated b.d.a.a_2).
package b.d.a;

public final class a_2 {
}
