/*
 * When the selection dialog is cancelled, reports a failure with a user-cancel message through
 * CallbackUtils to the JS callback held by the ChooseVideoApi singleton.
 */
package app.chooseVideo;

import android.content.DialogInterface;

import app.host.CallbackUtils;

/**
 * 对话框取消回调：通知用户取消了选择操作。
 */
public final class UserCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        CallbackUtils.failWithMessage(
                ChooseVideoApi.INSTANCE,
                ChooseVideoApi.INSTANCE.getJsCallback(),
                "user cancel selection operation."
        );
    }
}
