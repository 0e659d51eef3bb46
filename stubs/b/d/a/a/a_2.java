// Stand-in for the Answers kit (com.crashlytics.android.answers.Answers, obfuscated b.d.a.a.a_2).
// Events are dropped (Fabric is never initialised).
package b.d.a.a;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** getInstance */
    public static a_2 i() {
        return INSTANCE;
    }

    /** logCustom */
    public void a(q event) {
    }
}
