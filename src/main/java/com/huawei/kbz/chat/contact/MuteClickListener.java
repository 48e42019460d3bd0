package com.huawei.kbz.chat.contact;

import android.view.View;

import com.belrebex.chat.CYClient;

public final class MuteClickListener implements View.OnClickListener {
    public final ContactDetailSettingActivity activity;

    public MuteClickListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Requests the opposite of the current muted flag; the local flag changes only in the kind 0
        // success path. The conversation must already be loaded.
        MultiResultCallback callback = new MultiResultCallback(activity, 0);
        callback.requestedMute = !activity.muted;
        CYClient.getInstance().setSingleMute(activity.openId, activity.conversation.getName(),
                callback.requestedMute, callback);
    }
}
