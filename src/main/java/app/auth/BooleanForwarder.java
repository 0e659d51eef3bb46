/*
 * Callback created by CheckViewModel.delete for a single call, relaying the service's result to
 * the LiveData that delete returns.
 */
package app.auth;

import app.secure.lib.service.Result;
import app.callback.ResultCallback;
import app.livedata.ResultLiveData;

/**
 * Forwards each Boolean Result from delete into liveData, unchanged.
 */
public class BooleanForwarder implements ResultCallback<Boolean> {

  public final ResultLiveData liveData;

  public BooleanForwarder(CheckViewModel viewModel, ResultLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void observe(Result<Boolean> data) {
    // update uses postValue, so any thread may call this.
    liveData.update(data);
  }
}
