/*
 * Callbacks through which the registration flow reports login success, verification errors and
 * login type query results, and through which it resets the screen or shows login type options.
 */
package app.register;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;

import app.login.callback.LoginCallback;

public interface RegisterView extends LoginCallback {
    void onLoginSuccess(LoginResp loginResp);

    void onQueryLoginTypeError();

    void onQueryLoginTypeSuccess(QueryLoginTypeForRegisterResp queryLoginTypeForRegisterResp);

    void onVerifyError(String str);

    void resetState();

    void showLoginTypeOptions(QueryLoginTypeForRegisterResp queryLoginTypeForRegisterResp);
}
