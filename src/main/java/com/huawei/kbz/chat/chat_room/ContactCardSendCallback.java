/*
 * When the contact-card popup confirms a send, builds a contact-card message from the chosen
 * contact's real name, avatar and open id. It sends that message into the fragment's current
 * conversation through the first registered message view model.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.belrebex.chat.CYConversation;

import app.chat.popup.ContactCardPopup;
import app.cache.MessageViewModelRegistry;
import app.session3.ChatManager;

public final class ContactCardSendCallback implements ContactCardPopup.OnSendListener {
    public final ChatFragment fragment;
    public final ContactFriendInfo contact;

    public ContactCardSendCallback(ChatFragment fragment, ContactFriendInfo contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final void onSend() {
        ContactFriendInfo contact = this.contact;
        ContactCardMessageContent content = new ContactCardMessageContent(contact.getUserRealName(),
                contact.getAvatar(), contact.getOpenId());

        // The view model is used without a null check, so one must be registered before onSend
        // runs.
        BaseMessageViewModel baseMessageViewModel = MessageViewModelRegistry.findFirstViewModel();

        ChatFragment fragment = this.fragment;
        String chatId = fragment.chatId;
        // The conversation is looked up by the fragment's chat id and type at send time, so it
        // follows whichever chat the fragment holds then.
        CYConversation conversation = ChatManager.getInstance().getConversation(fragment.chatId, fragment.chatType);
        baseMessageViewModel.sendContent(content, conversation, chatId);
    }
}
