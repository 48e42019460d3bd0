/*
 * Screen callbacks for the security-question answer result, chosen by
 * VerifySecurityQuestionCallback from the returned verify code.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

/**
 * 安全问题验证结果回调
 *
 */
public interface SecurityQuestionView extends LoginCallback {

    void showVerifyError();

    void showTooManyAttempts();

    void onVerifyPassed(String newToken);
}
