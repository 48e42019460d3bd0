/*
 * Forwards the profile-change HTTP result to the request's view, which must implement
 * ChangeProfileCallback or the cast fails. The view gets the parsed response on success and null
 * on failure, and the error message is dropped.
 */
package app.profile;

import http.HttpCallback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.ChangeProfileResp;

public final class ChangeProfileHandler extends HttpCallback {


  public final ChangeProfileRequest presenter;


  public ChangeProfileHandler(ChangeProfileRequest request, LoginCallback loginCallback) {
    super(loginCallback, true);
    this.presenter = request;
  }

  @Override
  public void onFailure(String errorMessage) {
    ((ChangeProfileCallback) presenter.view).onChangeProfileResult(null);
  }

  @Override
  public void onSuccess(Object body) {
    ChangeProfileResp rsp = (ChangeProfileResp) body;
    ((ChangeProfileCallback) presenter.view).onChangeProfileResult(rsp);
  }
}
