package app.register;

import app.login.callback.LoginCallback;

/**
 * Callbacks for a request that reports either plain success or an error message.
 */
public interface ResultView extends LoginCallback {
    void onSuccess();

    void showError(String str);
}
