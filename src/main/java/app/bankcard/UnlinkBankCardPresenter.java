/*
 * Holds the view for UnlinkBankCardCallback kind 0, which must implement BaseResultCallback to
 * receive its results.
 */
package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class UnlinkBankCardPresenter extends Presenter<LoginCallback> {

    public UnlinkBankCardPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
