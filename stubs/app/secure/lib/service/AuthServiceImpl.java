// Stand-in for the PIN lock-screen library's default PIN helper. A PIN is encoded as
// "<salt>:<SHA-256 of salt and PIN>" and kept in the private preferences "pin_lock_store", so
// "exists" means a PIN is stored. Every callback runs at once, on the calling thread.
package app.secure.lib.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import app.callback.ResultCallback;

/**
 * Each method catches any exception and passes it as the Result error instead of throwing.
 * checkPin takes the salt before the first colon, hashes the typed PIN with it again and compares
 * whole strings, so an encoded PIN with no colon gives an error, not false.
 */
public class AuthServiceImpl implements AuthService {
    private static final String STORE = "pin_lock_store";
    private static final String KEY = "encoded_pin";

    @Override
    public void encodePin(Context context, String pin, ResultCallback<String> callback) {
        try {
            byte[] saltBytes = new byte[16];
            new SecureRandom().nextBytes(saltBytes);
            String salt = Base64.encodeToString(saltBytes, Base64.NO_WRAP);
            String encoded = salt + ":" + hash(salt, pin);
            store(context).edit().putString(KEY, encoded).commit();
            callback.observe(new Result<>(null, encoded));
        } catch (Exception e) {
            callback.observe(new Result<String>(e, null));
        }
    }

    @Override
    public void checkPin(Context context, String encodedPin, String pin, ResultCallback<Boolean> callback) {
        try {
            int split = encodedPin.indexOf(':');
            String salt = encodedPin.substring(0, split);
            callback.observe(new Result<>(null, encodedPin.equals(salt + ":" + hash(salt, pin))));
        } catch (Exception e) {
            callback.observe(new Result<Boolean>(e, null));
        }
    }

    @Override
    public void delete(ResultCallback<Boolean> callback) {
        try {
            store(application()).edit().remove(KEY).commit();
            callback.observe(new Result<>(null, true));
        } catch (Exception e) {
            callback.observe(new Result<Boolean>(e, null));
        }
    }

    @Override
    public void isPinCodeEncryptionKeyExist(ResultCallback<Boolean> callback) {
        try {
            callback.observe(new Result<>(null, store(application()).contains(KEY)));
        } catch (Exception e) {
            callback.observe(new Result<Boolean>(e, null));
        }
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /** delete and isPinCodeEncryptionKeyExist get no Context from their callers: take the running application. */
    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    private static String hash(String salt, String pin) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + pin).getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }
}
