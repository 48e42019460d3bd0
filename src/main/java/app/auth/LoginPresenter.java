/*
 * A presenter bound to a LoginCallback view, declaring only its constructor.
 */
package app.auth;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class LoginPresenter extends Presenter {

    public LoginPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
