package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

/**
 * Its callback must implement payment.callback.VerifyBankAccountCallback for the callbacks that cast it.
 */
public final class VerifyBankAccountPresenter extends Presenter<LoginCallback> {

    public VerifyBankAccountPresenter(LoginCallback callback) {
        super(callback);
    }
}
