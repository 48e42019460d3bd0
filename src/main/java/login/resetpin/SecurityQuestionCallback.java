/*
 * Callback for fetching the security question after OTP verification. It carries the forget-PIN
 * token and the verify response from the earlier step. On success the view receives all three
 * together through showSecurityQuestion. On failure it reports through onVerifyOtpFailed, the same
 * path as a failed OTP check.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

import http.HttpCallback;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;

public final class SecurityQuestionCallback extends HttpCallback<GetSecurityQuestionResp> {
    public final SecurityQuestionPresenter presenter;
    public final String forgetPinToken;
    public final VerifyResetPinSmsResp verifyResp;

    public SecurityQuestionCallback(SecurityQuestionPresenter presenter, LoginCallback loginCallback,
                                    String forgetPinToken, VerifyResetPinSmsResp verifyResp) {
        super(loginCallback, false);
        this.presenter = presenter;
        this.forgetPinToken = forgetPinToken;
        this.verifyResp = verifyResp;
    }

    @Override
    public void onFailure(String stCode) {
        presenter.view.onVerifyOtpFailed();
    }

    @Override
    public void onSuccess(GetSecurityQuestionResp successResp) {
        presenter.view.showSecurityQuestion(successResp, forgetPinToken, verifyResp);
    }
}
