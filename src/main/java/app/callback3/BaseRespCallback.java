/*
 * Login callback variant that also receives a BaseResp on success.
 */
package app.callback3;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public interface BaseRespCallback extends LoginCallback {
    void onSuccess(BaseResp response);
}
