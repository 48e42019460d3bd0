package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

/**
 * Its callback must implement payment.callback.DataDictCallback, because DataDictCallback casts it.
 */
public final class DataDictPresenter extends Presenter<LoginCallback> {

    public DataDictPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
