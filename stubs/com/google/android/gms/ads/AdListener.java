// Stand-in for Google Mobile Ads AdListener (obfuscated b.g.b.a.a.b_2). Callbacks do nothing
// unless a subclass overrides them: a() closed, a(int) failed to load, c() opened, d() loaded,
// e() clicked.
package b.g.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
