/*
 * Screen callbacks for the SMS step of PIN reset, called by SecurityQuestionPresenter and
 * SecurityQuestionCallback.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;

/**
 * 重置PIN短信验证回调
 *
 */
public interface ResetPinSmsView extends LoginCallback {

    /**
     * Receives the question response together with the forget-PIN token and the OTP verify
     * response that led to it.
     */
    void showSecurityQuestion(GetSecurityQuestionResp resp, String pinToken, VerifyResetPinSmsResp verifyResp);

    void onSmsSent(GetSmsForResetPin resp);

    void onSendSmsFailed();

    /**
     * Called both when OTP verification fails and when fetching the security question fails.
     */
    void onVerifyOtpFailed();
}
