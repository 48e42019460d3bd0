/*
 * Adds to LoginCallback separate success and failure methods, each receiving the
 * VerifyBankAccountResp, so an implementer handles both outcomes.
 */
package payment.callback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

/**
 * 验证银行账号回调
 */
public interface VerifyBankAccountCallback extends LoginCallback {

    void onVerifySucceeded(VerifyBankAccountResp response);

    void onVerifyFailed(VerifyBankAccountResp response);
}
