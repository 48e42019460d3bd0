/*
 * Receives the result of clearing a contact's chat history. On success it shows a toast, drops the
 * chat for the activity's openId from local ChatStorage and closes every screen above home; on
 * failure it only shows a failure toast.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYCallback;

import app.report.ActivityStack;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

public final class ClearHistoryCallback implements CYCallback {
    public final ContactDetailSettingActivity activity;

    public ClearHistoryCallback(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ToastUtils2.showToast(1,
                MyanmarStringResolver.getStringResource(R.string.clear_history_success));
        // Local removal happens only after the server reports success, so a failed clear leaves
        // the stored chat in place.
        ChatStorage.Holder.INSTANCE.removeChat(activity.openId);
        ActivityStack.finishActivitiesAboveHome();
    }

    @Override
    public void onFail(int code, String message) {
        ToastUtils2.showToast(1,
                MyanmarStringResolver.getStringResource(R.string.clear_history_failed));
    }
}
