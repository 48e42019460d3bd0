/*
 * A presenter built around a LoginCallback, whose view the scan and verify callbacks reach.
 */
package verify;

import app.login.callback.LoginCallback;

import app.jsbridge.Presenter;

public final class RequestHandler extends Presenter {
    public RequestHandler(LoginCallback callback) {
        super(callback);
    }
}
