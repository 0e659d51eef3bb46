// Stand-in for the PIN lock-screen library's PIN helper interface: encode, check and delete a PIN,
// and ask whether one is stored.
package app.secure.lib.service;

import android.content.Context;

import app.callback.ResultCallback;

public interface AuthService {
    void encodePin(Context context, String pin, ResultCallback<String> callback);

    void checkPin(Context context, String encodedPin, String pin, ResultCallback<Boolean> callback);

    void delete(ResultCallback<Boolean> callback);

    void isPinCodeEncryptionKeyExist(ResultCallback<Boolean> callback);
}
