/*
 * Receives the result of deleting a contact from ContactDetailSettingActivity. On success it drops
 * the local chat for that openId, shows a success toast and closes every screen above home; on an
 * exception it clears the loading dialog and shows a failure toast.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.storage.ChatStorage;

import callback.ResultCallback;
import app.report.ActivityStack;
import app.report.MyanmarStringResolver;
import com.huawei.common.widget.dialog.DialogManager;
import toast.ToastUtils2;

public final class UnfriendCallback extends ResultCallback {
    public final ContactDetailSettingActivity activity;

    public UnfriendCallback(ContactDetailSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Local chat data is removed only once the server confirms the unfriend.
        ChatStorage.Holder.INSTANCE.removeChat(activity.openId);
        ToastUtils2.showToast(1,
                MyanmarStringResolver.getStringResource(R.string.unfriend_successful));
        ActivityStack.finishActivitiesAboveHome();
    }

    @Override
    public void onException(Exception exception) {
        exception.getMessage();
        // Only the failure path clears the loading dialog here.
        DialogManager.dismissLoading();
        ToastUtils2.showToast(1,
                MyanmarStringResolver.getStringResource(R.string.unfriend_failed));
    }
}
