// Stand-in for Answers' CustomEvent (com.crashlytics.android.answers.CustomEvent, obfuscated b.d.a.a.q).
package b.d.a.a;

public final class q {
    public q(String eventName) {
    }
}
