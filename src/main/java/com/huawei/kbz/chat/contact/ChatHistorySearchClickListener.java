/*
 * On click, opens the chat history search screen for the contact whose openId the settings
 * activity holds, passing that id in a Bundle.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class ChatHistorySearchClickListener implements View.OnClickListener {
    public final ContactDetailSettingActivity activity;

    public ChatHistorySearchClickListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", activity.openId);
        Router.navigateInternal(activity, "/chat/chat_history_search", bundle, null, 0, 1000);
    }
}
