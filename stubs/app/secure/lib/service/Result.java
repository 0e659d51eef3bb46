// Stand-in for the PIN lock-screen library's result type: a value, or an error when the call failed.
package app.secure.lib.service;

public class Result<T> {
    private final Exception error;
    private final T result;

    public Result(Exception error, T result) {
        this.error = error;
        this.result = result;
    }

    /** The error; null when the call succeeded. */
    public Exception getError() {
        return error;
    }

    /** The value; meaningful only when getError() is null. */
    public T getResult() {
        return result;
    }
}
