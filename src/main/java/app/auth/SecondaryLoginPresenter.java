/*
 * A presenter bound to a LoginCallback view that declares nothing beyond its constructor.
 */
package app.auth;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class SecondaryLoginPresenter extends Presenter {

    public SecondaryLoginPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
