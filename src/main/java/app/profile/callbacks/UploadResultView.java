/*
 * A login callback that also receives an upload's result, which is null when the request failed.
 */
package app.profile.callbacks;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.UploadResp;

public interface UploadResultView extends LoginCallback {
    void onUploadResult(UploadResp uploadResp);
}
