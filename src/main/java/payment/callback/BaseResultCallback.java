/*
 * Adds to LoginCallback one method that receives a BaseResp with no extra message.
 */
package payment.callback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * 基础结果回调
 */
public interface BaseResultCallback extends LoginCallback {

    void onResultReceived(BaseResp response);
}
