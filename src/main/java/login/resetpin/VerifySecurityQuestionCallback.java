/*
 * Callback for the security-question verify request: on success it maps the verifyCode string in
 * the response to a view call, and on failure it does nothing.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

import http.HttpCallback;
import com.huawei.digitalpayment.customer.httplib.response.VerifySecurityQuestionResp;

public final class VerifySecurityQuestionCallback extends HttpCallback<VerifySecurityQuestionResp> {

    public final SecurityQuestionVerifyPresenter presenter;

    public VerifySecurityQuestionCallback(SecurityQuestionVerifyPresenter presenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String stCode) {
    }

    @Override
    public void onSuccess(VerifySecurityQuestionResp successResp) {
        String verifyCode = successResp.getVerifyCode();
        // Codes are compared as strings; "0" passes and hands the new forget-PIN token from the
        // response to onVerifyPassed.
        if ("0".equals(verifyCode)) {
            presenter.view.onVerifyPassed(successResp.getForgetPinToken());
        } else if ("1".equals(verifyCode)) {
            successResp.getResponseDesc();
            presenter.view.showVerifyError();
        } else if ("2".equals(verifyCode)) {
            successResp.getResponseDesc();
            presenter.view.showTooManyAttempts();
        } else {
            successResp.getResponseDesc();
            presenter.view.showVerifyError();
        }
    }



}
