/*
 * Receives a version-check result. resp is null when the request failed.
 */
package app.version;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;

public interface VersionVerifyListener extends LoginCallback {
    void onVerifyResult(boolean force, VersionVerifyResp resp);
}
