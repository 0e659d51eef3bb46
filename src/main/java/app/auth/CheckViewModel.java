package app.auth;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.secure.lib.service.Result;
import app.secure.lib.service.ServiceLocator;
import app.callback.ResultCallback;
import app.livedata.ResultLiveData;

/**
 * ViewModel exposing the results of the auth service calls as LiveData.
 */
public class CheckViewModel extends ViewModel {


  /**
   * Encodes the given PIN and stores it.
   * @param pin the PIN to encode.
   * @return LiveData of the encoded PIN.
   */
  public LiveData<Result<String>> encodePin(Context context, String pin) {
    // A fresh LiveData per call, so each result reaches only the caller that started it.
    ResultLiveData<Result<String>> liveData = new ResultLiveData<>();

    ResultCallback<String> callback = new StringResultForwarder(this, liveData);

    ServiceLocator.INSTANCE.authService.encodePin(context, pin, callback);

    // Returned at once; its value stays unset until the callback posts the Result.
    return liveData;
  }


  /**
   * Checks the given PIN against the encoded PIN, with the given {@link Context}.
   *
   * @return LiveData of whether the PIN matches.
   */
  public LiveData<Result<Boolean>> checkPin(Context context, String encodedPin,
      String pin) {
    // Same pattern as encodePin; context, encoded PIN and PIN go to the service unchanged.
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new ContextBooleanForwarder(this, liveData);

    ServiceLocator.INSTANCE.authService.checkPin(context, encodedPin, pin, callback);
    return liveData;
  }

  /**
   * Deletes the stored PIN.
   *
   * @return LiveData of whether the PIN was deleted.
   */
  public LiveData<Result<Boolean>> delete() {
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new BooleanForwarder(this, liveData);

    ServiceLocator.INSTANCE.authService.delete(callback);
    return liveData;
  }

  /**
   * Asks whether a PIN is stored.
   * @return LiveData of whether a PIN is stored.
   */
  public LiveData<Result<Boolean>> isPinCodeEncryptionKeyExist() {
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new SecondBooleanForwarder(this, liveData);

    // Calls the service's isPinCodeEncryptionKeyExist; otherwise identical to delete().
    ServiceLocator.INSTANCE.authService.isPinCodeEncryptionKeyExist(callback);
    return liveData;
  }
}
