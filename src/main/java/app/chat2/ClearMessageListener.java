/*
 * When onRightClick fires, asks the SDK conversation to clear its messages. The outcome goes to a
 * ClearHistoryCallback bound to the same group info activity.
 */
package app.chat2;

import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.belrebex.chat.CYConversation;

import app.listener.left.RightClickListener;

public final class ClearMessageListener implements RightClickListener {

    public final GroupChatInfoActivity activity;
    public final CYConversation conversation;

    public ClearMessageListener(
            GroupChatInfoActivity groupChatInfoActivity, CYConversation cYConversation) {
        this.activity = groupChatInfoActivity;
        this.conversation = cYConversation;
    }

    @Override
    public final void onRightClick(String text) {
        int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
        GroupChatInfoActivity activity = this.activity;
        ClearHistoryCallback clearHistoryCallback = new ClearHistoryCallback(activity);
        conversation.clearMessage(clearHistoryCallback);
    }
}
