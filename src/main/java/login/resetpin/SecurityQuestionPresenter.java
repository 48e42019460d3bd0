/*
 * Drives the SMS part of PIN reset for the number in msisdn. requestSmsCode asks the server to
 * send an OTP. verifyOtp checks the entered code, then picks the next step from the forward value
 * in the response. Both requests send msisdn as initiatorMsisdn, so it must be set before either
 * call. Results reach the screen through ResetPinSmsView, either directly from anonymous callbacks
 * or through SecurityQuestionCallback for the extra question request.
 */
package login.resetpin;

import android.text.TextUtils;

import app.api.ApiClient;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

import http.HttpCallback;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;

import java.util.HashMap;

public final class SecurityQuestionPresenter extends Presenter<ResetPinSmsView> {

    /**
     * Read at request time; a null value goes into the HashMap params as is.
     */
    public String msisdn;


    public SecurityQuestionPresenter(ResetPinSmsView view) {
        super(view);
    }

    public void requestSmsCode(Boolean showLoading) {
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", msisdn);
        // showLoading is passed straight to HttpCallback, and tag_sendResetPinSms labels this
        // request; success hands the response to onSmsSent, and failure calls onSendSmsFailed.
        request(ApiClient.createService().sendResetPinSms(params), new HttpCallback<GetSmsForResetPin>(view, showLoading, "tag_sendResetPinSms") {
            @Override
            public void onSuccess(GetSmsForResetPin successResp) {
                view.onSmsSent(successResp);
            }

            @Override
            public void onFailure(String stCode) {
                view.onSendSmsFailed();
            }


        });
    }

    public void verifyOtp(String otp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", msisdn);
        params.put("otp", otp);
        // Unlike the SMS request, the loading flag is fixed to false here.
        request(ApiClient.createService().verifyResetPinSms(params), new HttpCallback<VerifyResetPinSmsResp>(view, false, "tag_verifyResetPinSms") {
            @Override
            public void onSuccess(VerifyResetPinSmsResp successResp) {
                // The token is read once and handed on by every branch below.
                String forgetPinToken = successResp.getForgetPinToken();
                // Forward resetPin means no question step: a locally built response marked as
                // passed is shown without another request. A forward value matching none of the
                // three branches, including null, makes no view call at all.
                if (TextUtils.equals(successResp.getForward(), "native://app/loginModule/resetPin")) {
                    GetSecurityQuestionResp questionResp = new GetSecurityQuestionResp();
                    questionResp.setPassSecurityQuestion(true);
                    view.showSecurityQuestion(questionResp, forgetPinToken, successResp);
                } else if (TextUtils.equals(successResp.getForward(), "native://app/loginModule/answerQAPage")) {
                    // This map shadows the outer params and carries forgetPinToken in addition to
                    // initiatorMsisdn.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("forgetPinToken", forgetPinToken);
                    params.put("initiatorMsisdn", msisdn);
                    request(ApiClient.createService().getSecurityQuestion(params),
                            new SecurityQuestionCallback(SecurityQuestionPresenter.this, view, forgetPinToken, successResp));
                } else if (TextUtils.equals(successResp.getForward(), "native://app/loginModule/forgotPinPathways")) {
                    // Forward forgotPinPathways shows an empty question response with the passed
                    // flag left unset.
                    GetSecurityQuestionResp questionResp = new GetSecurityQuestionResp();
                    view.showSecurityQuestion(questionResp, forgetPinToken, successResp);
                }
            }

            @Override
            public void onFailure(String stCode) {
                view.onVerifyOtpFailed();
            }


        });
    }


}
