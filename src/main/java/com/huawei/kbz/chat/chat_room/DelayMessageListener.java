/*
 * Shows a typing indicator in the chat toolbar subtitle when the chat client reports a delay
 * message, then restores the activity's statusText two seconds later. In group chats the text is
 * prefixed with the sender's name. The name comes from the contact view model when it has a
 * contact for userId, and otherwise from the userName the client sent.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.CYClient;
import com.blankj.utilcode.util.ThreadUtils;
import logging.Logger;

public final class DelayMessageListener implements CYClient.OnDelayMessageListener {
    public final ChatActivity activity;

    public DelayMessageListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // com.belrebex.chat.CYClient.OnDelayMessageListener
    public final void onReceiveDelayMessage(int i, String str, String userName, String userId, long j) {
        Logger.log();
        ChatActivity chatActivity = this.activity;
        String string = chatActivity.getResources().getString(R.string.typing);
        if (TextUtils.equals("GroupChat", chatActivity.chatType)) {
            ContactFriendInfo friendInfo = chatActivity.contactViewModel.getContactDetail(userId);
            string = userName;
            if (friendInfo != null) {
                string = friendInfo.getUserName();
            }
            // For sender name N the subtitle reads N, a space, then the typing string; single
            // chats show the typing string alone.
            string = new StringBuilder(string).append(" ").append(chatActivity.getResources().getString(R.string.typing)).toString();
        }
        chatActivity.binding.toolbar.subtitleText.setText(string);
        // Restore the previous status text after two seconds
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ChatActivity chatActivity2 = DelayMessageListener.this.activity;
                // statusText is read when the delay fires, not when it was scheduled, so a status
                // update in between is the text that gets restored.
                chatActivity2.binding.toolbar.subtitleText.setText(chatActivity2.statusText);
            }
        }, 2000L);
    }
}
