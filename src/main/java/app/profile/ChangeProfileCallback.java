/*
 * Extends the login callback with a method that receives a profile-change response, or null on
 * failure.
 */
package app.profile;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.ChangeProfileResp;

public interface ChangeProfileCallback extends LoginCallback {


  void onChangeProfileResult(ChangeProfileResp result);
}
