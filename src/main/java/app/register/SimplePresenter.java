/*
 * A presenter with no requests of its own; SimpleRespCallback reads its view.
 */
package app.register;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class SimplePresenter extends Presenter {
    public SimplePresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
