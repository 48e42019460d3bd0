package request;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;

import app.net.RequestCallback;
import app.report.SharedPrefs;
import toast.ToastUtils2;

/**
 * Request result for a screen; kind picks the branch. Kind 2: the chat avatar upload of the
 * profile photo screen. On success the new avatar is stored as the user's chat avatar and the
 * screen closes; on failure it stays open with the error shown.
 */
public final class ActivityRequestCallback implements RequestCallback<ChatUserInfo> {
    public final Object target;
    public final int kind;

    public ActivityRequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoading(ChatUserInfo loading) {
    }

    @Override
    public void onSuccess(ChatUserInfo data) {
        ChatPhotoProfileSetActivity activity = (ChatPhotoProfileSetActivity) target;
        DialogManager.dismissLoading(activity);
        SharedPrefs.putPreference(data.getAvatar(), "CHAT_AVATAR");
        activity.finish();
    }

    @Override
    public void onError(BaseException e) {
        DialogManager.dismissLoading((ChatPhotoProfileSetActivity) target);
        ToastUtils2.showToast(1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
