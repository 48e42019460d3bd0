/*
 * Presenter for the security-question verify screen; it holds its SecurityQuestionView plus
 * pinToken and msisdn set through public fields, and VerifySecurityQuestionCallback reads its
 * view.
 */
package login.resetpin;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

/**
 * 问题验证
 *
 */
public final class SecurityQuestionVerifyPresenter extends Presenter<SecurityQuestionView> {

    public String pinToken;
    public String msisdn;

    public SecurityQuestionVerifyPresenter(SecurityQuestionView view) {
        super(view);
    }


}
