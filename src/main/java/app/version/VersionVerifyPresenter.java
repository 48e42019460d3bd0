/*
 * Presenter for the version check. VersionVerifyCallback casts its view to VersionVerifyListener,
 * so the view must implement that interface.
 */
package app.version;

import app.jsbridge.Presenter;

import app.login.callback.LoginCallback;

public final class VersionVerifyPresenter<T extends VersionVerifyListener> extends Presenter {

    public VersionVerifyPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
