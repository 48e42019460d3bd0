/*
 * Completes the delete-members screen when the chat client reports success: it sets an OK result
 * and closes the screen. A failure is only logged, and the screen stays open.
 */
package app.chat2;

import android.app.Activity;

import logging.Logger;

import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.belrebex.chat.CYCallback;

public final class DeleteGroupCallback implements CYCallback {

    public final DeleteGroupContactActivity activity;

    public DeleteGroupCallback(DeleteGroupContactActivity deleteGroupContactActivity) {
        this.activity = deleteGroupContactActivity;
    }

    @Override
    public final void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public final void onSuccess(Object value) {
        // The success payload is a Void and goes unused.
        Void result = (Void) value;
        Logger.log();
        DeleteGroupContactActivity deleteGroupContactActivity = this.activity;
        // RESULT_OK lets the caller tell the call succeeded.
        deleteGroupContactActivity.setResult(Activity.RESULT_OK);
        deleteGroupContactActivity.finish();
    }
}
