/*
 * Screen-side callbacks, on top of LoginCallback, that ResetPinCommitCallback and
 * ResetPinSubmitCallback call on success.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

/**
 * 重置PIN提交结果回调
 *
 */
public interface ResetPinCommitView extends LoginCallback {

    void onResetPinSucceeded();

    void showResponseError();

}
