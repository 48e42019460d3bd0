/*
 * A Presenter with no added behaviour, built around a LoginCallback view.
 */
package app.misc;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class SimpleCallback extends Presenter {
    public SimpleCallback(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
