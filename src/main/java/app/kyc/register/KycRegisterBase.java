/*
 * Presenter tied to a login callback; it adds nothing beyond what the base presenter sets up when
 * constructed.
 */
package app.kyc.register;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class KycRegisterBase extends Presenter {
    public KycRegisterBase(LoginCallback loginCallback) {
        super(loginCallback);
    }
}
