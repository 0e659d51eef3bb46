// Stand-in for the PIN lock-screen library's PIN helper interface: encode, check, delete, exists.
package app.secure.lib.service;

import android.content.Context;

import app.callback.ResultCallback;

public interface AuthService {
    /** Encodes pin and stores it; hands the encoded code to callback. */
    void loadString(Context context, String pin, ResultCallback<String> callback);

    /** Checks pin against encodedPin. */
    void verify(Context context, String encodedPin, String pin, ResultCallback<Boolean> callback);

    /** Deletes the stored PIN. */
    void verify(ResultCallback<Boolean> callback);

    /** Tells whether a PIN is stored. */
    void verifyAlternate(ResultCallback<Boolean> callback);
}
