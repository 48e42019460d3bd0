/*
 * On success, shows a toast, deletes the locally stored messages for the activity's groupId and
 * closes every activity above home. On failure, only shows a toast, so local messages stay.
 */
package app.chat2;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;

import app.report.ActivityStack;
import toast.ToastUtils2;

/** 
 * Clear the Group Chat History Callback.
 */
public final class ClearHistoryCallback implements CYCallback {
    public final GroupChatInfoActivity activity;
    public ClearHistoryCallback(GroupChatInfoActivity groupChatInfoActivity) {
        this.activity = groupChatInfoActivity;
    }

    @Override
    public final void onFail(int code, String str) {
        ToastUtils2.show(1, activity.getString(R.string.clear_history_failed));
    }

    @Override
    public final void onSuccess(Object result) {
        ToastUtils2.show(1, activity.getString(R.string.clear_history_success));
        ChatStorage.Holder.INSTANCE.removeMessages(activity.groupId);
        ActivityStack.finishActivitiesAboveHome();
    }
}
