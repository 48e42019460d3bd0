/*
 * Holds a LoginCallback view, which AuthOperationCallback kind 0 casts to BaseResponseCallback to
 * deliver results.
 */
package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class AuthPresenter extends Presenter<LoginCallback> {

    public AuthPresenter(LoginCallback callback) {
        super(callback);
    }
}
