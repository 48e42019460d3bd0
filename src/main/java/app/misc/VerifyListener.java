package app.misc;

import app.login.callback.LoginCallback;

/**
 * 验证监听
 */
public interface VerifyListener extends LoginCallback {

    /**
     * 验证成功
     */
    void onVerified();
}
