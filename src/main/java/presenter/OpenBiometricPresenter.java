package presenter;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

/**
 * Presenter of the PIN check before biometrics are turned on: it sends the PIN check and hands the
 * reply to its screen (a BaseRespCallback).
 */
public final class OpenBiometricPresenter extends Presenter<LoginCallback> {
    public OpenBiometricPresenter(LoginCallback view) {
        super(view);
    }
}
