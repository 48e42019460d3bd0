package app.jsbridge;

import android.app.Activity;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import logging.Logger;

/**
 * Result of a group member change; kind picks the screen. Kind 2: adding the picked contacts to
 * the group closes the add screen with RESULT_OK once it succeeds (like DeleteGroupCallback for
 * removing members); on failure it only logs and stays open.
 */
public final class AvatarTarget implements CYCallback<Void> {
    public final Object target;
    public final int kind;

    public AvatarTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(Void result) {
        if (kind == 2) {
            AddGroupContactActivity activity = (AddGroupContactActivity) target;
            // RESULT_OK lets the caller tell the members were added.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
