/*
 * Callback for the final reset-PIN submit request. On success it clears the stored biometric pay
 * keys and fingerprint login data, then calls showResponseError on the presenter's view; on
 * failure it does nothing.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

import biometric.BiometricLoginHelper;
import biometric.BiometricPayHelper;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import http.HttpCallback;

public final class ResetPinSubmitCallback extends HttpCallback<BaseResp> {
    public final ResetPinCommitPresenter presenter;

    public ResetPinSubmitCallback(ResetPinCommitPresenter presenter, LoginCallback loginCallback) {
        // Passes true as the second flag to HttpCallback, where ResetPinCommitCallback passes
        // false.
        super(loginCallback, true);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String stCode) {
        // 失败时不做处理
    }

    @Override
    public void onSuccess(BaseResp successResp) {
        // Both biometric stores are cleared before the view is called.
        BiometricPayHelper.clearPayKeys();
        BiometricLoginHelper.clearFingerprintLoginData();
        ResetPinCommitView view = presenter.view;
        successResp.getResponseDesc();
        view.showResponseError();
    }
}
