package app.livedata;

import androidx.lifecycle.LiveData;

/**
 * LiveData whose value can be set from outside.
 */
public class ResultLiveData<T> extends LiveData<T> {

  /**
   * Callable from any thread; if several posts precede dispatch, only the last arrives.
   */
  public void update(T value) {
    postValue(value);
  }
}
