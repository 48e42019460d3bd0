/*
 * Callback contract for login outcomes: a failure text, a message text, or a response.
 */
package app.login.callback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public interface LoginCallback {
    void onFailure(String str);

    void onMessage(String str);

    void onResponse(BaseResp baseResp);
}
