// Stand-in for the PIN lock-screen library's result type: a value, or an error when the call failed.
package app.secure.lib.service;

public class Result<T> {
    /** The error; null when the call succeeded. */
    public final Exception a;
    /** The value; meaningful only when a is null. */
    public final T b;

    public Result(Exception a, T b) {
        this.a = a;
        this.b = b;
    }
}
