/*
 * Handles taps on the mute switch. Each tap asks the chat client to set the opposite of the
 * activity's current muted flag. It passes the conversation id, the conversation number as a
 * string and a ResultCallback holding the requested state.
 */
package com.huawei.kbz.official_account;

import android.view.View;

import com.huawei.kbz.chat.chat_room.ResultCallback;
import com.belrebex.chat.CYClient;

public final class MuteClickListener implements View.OnClickListener {

    public final DetailSettingActivity activity;

    public MuteClickListener(DetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DetailSettingActivity activity = this.activity;
        ResultCallback callback = new ResultCallback(activity, 1);
        callback.requestedMute = !activity.muted;
        CYClient.getInstance().setOfficialMute(activity.conversationId, String.valueOf(activity.conversationNumber), callback.requestedMute, callback);
    }
}
