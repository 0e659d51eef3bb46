/*
 * Callback created by CheckViewModel.encodePin for a single call, posting the Result holding the
 * encoded PIN to the LiveData that encodePin returns.
 */
package app.auth;

import app.secure.lib.service.Result;
import app.callback.ResultCallback;
import app.livedata.ResultLiveData;

public class StringResultForwarder implements ResultCallback<String> {

  public final ResultLiveData liveData;

  public StringResultForwarder(CheckViewModel viewModel, ResultLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void observe(Result<String> data) {
    liveData.update(data);
  }
}
