/*
 * Callback type handed to the auth service; observe receives a Result<T>.
 */
package app.callback;

import app.secure.lib.service.Result;

public interface ResultCallback<T> {

  void observe(Result<T> data);

}
