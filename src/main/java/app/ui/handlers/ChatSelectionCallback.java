/*
 * Submit handler for the popup that forwards a message list: it forwards the captured list to the
 * captured chat with the submitted text, then opens the chat room at the captured row position.
 */
package app.ui.handlers;

import app.chat.popup.ForwardMessagePopup;

import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.ArrayList;

public final class ChatSelectionCallback implements ForwardMessagePopup.OnSubmitListener {
    public final ArrayList list;
    public final ChatInfo chatInfo;
    public final int position;
    public final ChatListItemClickListener owner;

    public ChatSelectionCallback(ChatListItemClickListener owner, ArrayList list, ChatInfo chatInfo, int position) {
        this.owner = owner;
        this.list = list;
        this.chatInfo = chatInfo;
        this.position = position;
    }

    @Override
    public final void onSubmit(String s) {
        ChatConnectFragment fragment = this.owner.fragment;
        ChatConnectFragment.forwardMessageToChat(fragment, list, chatInfo, s);
        ChatConnectFragment.openChatRoom(fragment, position);
    }
}
