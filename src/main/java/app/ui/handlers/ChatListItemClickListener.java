/*
 * Handles a tap on a chat list row in one of two modes, chosen by the shared ForwardMessageHolder.
 * When the holder has a single message or a message list waiting, the tapped chat's contact detail
 * is looked up and a ForwardMessagePopup is shown centred on the fragment's root layout; its
 * submit callback forwards the messages to that chat and then opens its chat room. With nothing
 * waiting, the tap routes by the row's sender tag to the mini-app customer service list, the
 * official message list, or the normal chat room. itemPosition indexes the fragment's chatList, so
 * it must be in range for that list when the tap arrives.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.Gravity;

import forward.ForwardMessageHolder;
import logging.Logger;
import app.chat.popup.ForwardMessagePopup;
import app.router.Router;

import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;

import java.util.ArrayList;

public final class ChatListItemClickListener implements ChatListAdapter.OnItemClickListener {
    /**
     * Public so that the popup submit callbacks built here can reach the fragment later through
     * their owner reference.
     */
    public final ChatConnectFragment fragment;

    public ChatListItemClickListener(ChatConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int itemPosition) {
        // singleMessage is checked first, so when both it and messageList are set, the single
        // message is forwarded and the list is ignored.
        ForwardMessageHolder messageHolder = ForwardMessageHolder.INSTANCE;
        UiMessage selectedMessage = messageHolder.singleMessage;
        ChatConnectFragment chatFragment = this.fragment;

        if (selectedMessage == null) {
            ArrayList groupMessageList = messageHolder.messageList;
            if (groupMessageList != null) {
                // Forward the selected message list
                ChatInfo selectedChat = chatFragment.chatList.get(itemPosition);
                // The contact detail is looked up in the shared ContactViewModel by the tapped
                // chat's id and handed to the popup.
                ContactFriendInfo contactInfo = ChatStorage.getModel(ContactViewModel.class).getContactDetail(selectedChat.getChatInfoId());

                ForwardMessagePopup forwardPopup = new ForwardMessagePopup(
                        chatFragment.getContext(), contactInfo,
                        new ChatSelectionCallback(this, groupMessageList, selectedChat, itemPosition),
                        groupMessageList, selectedChat.getChatSender());
                // The list-forward popup is recorded on the fragment's popupWindow field before it
                // is shown.
                chatFragment.popupWindow = forwardPopup;
                // Gravity.CENTER shows the popup in the middle of the root
                // layout.
                forwardPopup.showAtLocation(chatFragment.binding.rootLayout, Gravity.CENTER, 0, 0);
                // Returning here skips the id read and log after the routing branches, so those
                // run only for the three navigation cases.
                return;

            } else if (TextUtils.equals(chatFragment.chatList.get(itemPosition).getSenderTag(), "CustomerServiceEntrance")) {
                // Mini-app customer service
                Router.navigate(null, "/chat/mini_app_chat_list", null, null);

            } else if (TextUtils.equals(chatFragment.chatList.get(itemPosition).getSenderTag(), "officialEntrance")) {
                // Official message list
                Logger.log();
                // Unlike the customer-service route, this one passes the fragment's activity as
                // the navigation context.
                Router.navigate(chatFragment.getActivity(), "/chat/official_message_list", null, null);

            } else {
                // Normal chat room
                ChatConnectFragment.openChatRoom(chatFragment, itemPosition);
            }

            chatFragment.chatList.get(itemPosition).getChatInfoId();
            Logger.log();

        } else {
            // Forwarding single message
            ArrayList singleMessageList = new ArrayList();
            // Wrapping the one message in a list lets it use the same popup and forward call as a
            // message list.
            singleMessageList.add(selectedMessage);
            ChatInfo selectedChat = chatFragment.chatList.get(itemPosition);
            ContactFriendInfo contactInfo = ChatStorage.getModel(ContactViewModel.class).getContactDetail(selectedChat.getChatInfoId());

            // The submit callback is a MiniAppListCallback with this listener as owner; its
            // onSubmit forwards the one-item list to the tapped chat and then opens that chat's
            // room, as ChatSelectionCallback does for lists.
            ForwardMessagePopup forwardPopup = new ForwardMessagePopup(
                    chatFragment.getContext(), contactInfo,
                    new MiniAppListCallback(this, singleMessageList, selectedChat, itemPosition),
                    singleMessageList, selectedChat.getChatSender());
            forwardPopup.showAtLocation(chatFragment.binding.rootLayout, Gravity.CENTER, 0, 0);
        }
    }
}
