/*
 * A Presenter that only passes the login callback through to its superclass constructor.
 */
package app.profile.callbacks;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class UploadRequest extends Presenter{

    public UploadRequest(LoginCallback callback) {
        super(callback);
    }
}
