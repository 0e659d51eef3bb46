package app.auth;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.secure.lib.service.AuthService;
import app.secure.lib.service.AuthServiceImpl;
import app.secure.lib.service.Result;
import app.secure.lib.service.ServiceLocator;
import app.callback.ResultCallback;
import app.livedata.ResultLiveData;

/**
 * ViewModel exposing the results of the auth service calls as LiveData.
 */
public class CheckViewModel extends ViewModel {


  /**
   * Loads the String associated with the given key.
   * @param key of the value to load.
   * @return LiveData of the associated String.
   */
  public LiveData<Result<String>> loadString(Context context, String key) {
    // A fresh LiveData per call, so each result reaches only the caller that started it.
    ResultLiveData<Result<String>> liveData = new ResultLiveData<>();

    ResultCallback<String> callback = new StringResultForwarder(this, liveData);

    // The cast requires the locator to hold an AuthServiceImpl; any other implementation throws
    // ClassCastException.
    AuthService authService = ServiceLocator.INSTANCE.authService;
    ((AuthServiceImpl) authService).loadString(context, key, callback);

    // Returned at once; its value stays unset until the callback posts the Result.
    return liveData;
  }


  /**
   * Call for verification of user credentials with the given {@link Context}, title and subtitle.
   *
   * @return LiveData of whether verification took place.
   */
  public LiveData<Result<Boolean>> verifyWithContext(Context context, String credentialTitle,
      String credentialSubtitle) {
    // Same pattern as loadString; context, title and subtitle go to the service unchanged.
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new ContextBooleanForwarder(this, liveData);

    AuthService authService = ServiceLocator.INSTANCE.authService;
    ((AuthServiceImpl) authService).verify(context, credentialTitle, credentialSubtitle, callback);
    return liveData;
  }

  /**
   * Call for verification of user credentials.
   *
   * @return LiveData of whether verification took place.
   */
  public LiveData<Result<Boolean>> verify() {
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new BooleanForwarder(this, liveData);

    AuthService authService = ServiceLocator.INSTANCE.authService;
    ((AuthServiceImpl) authService).verify(callback);
    return liveData;
  }

  /**
   * Call for verification of user credentials via 2nd method.
   * @return LiveData of whether verification took place.
   */
  public LiveData<Result<Boolean>> verifyAlternate() {
    ResultLiveData<Result<Boolean>> liveData = new ResultLiveData<>();

    ResultCallback<Boolean> callback = new SecondBooleanForwarder(this, liveData);

    // Calls the service's alternate method; otherwise identical to verify().
    AuthService authService = ServiceLocator.INSTANCE.authService;
    ((AuthServiceImpl) authService).verifyAlternate(callback);
    return liveData;
  }
}
