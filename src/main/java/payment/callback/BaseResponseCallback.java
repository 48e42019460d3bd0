/*
 * Adds to LoginCallback one method that delivers a BaseResp along with a separate message string.
 */
package payment.callback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * 基础响应回调
 */
public interface BaseResponseCallback extends LoginCallback {

    void onResponseWithMessage(BaseResp response, String message);
}
