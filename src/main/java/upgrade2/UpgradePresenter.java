/*
 * Passes the given LoginCallback to the base Presenter and adds no behaviour of its own.
 */
package upgrade2;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class UpgradePresenter extends Presenter {

    public UpgradePresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
