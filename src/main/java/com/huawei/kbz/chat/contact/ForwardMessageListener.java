/*
 * Handles a tap on a contact while forwarding a message. It reads the serialized chat message from
 * the picker's intent and shows a centred confirmation popup. On confirm it dispatches that
 * message's existing content to the single chat with the contact and closes the picker, with no
 * toast.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import app.chat.popup.ContactCardPopup;
import app.cache.MessageViewModelRegistry;
import app.session3.ChatManager;

public final class ForwardMessageListener implements ContactAdapter.ContactClickListener {
    public final SelectContactActivity activity;

    public ForwardMessageListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactFriendInfo friend) {
        // The message is read on each tap; a missing extra leaves it null, and that null only
        // fails at getContent when sending.
        UiMessage message = (UiMessage) activity.intent.getSerializableExtra("message");
        // The literal "forward" is passed as the popup's text argument in place of a formatted
        // card title.
        new ContactCardPopup(activity, friend, new ContactCardPopup.OnSendListener() {
            @Override
            public void onSend() {
                MessageContent content = message.getContent();
                MessageViewModelRegistry.Holder.INSTANCE.dispatchMessage(content,
                        ChatManager.getInstance().getConversation(friend.getOpenId(), "Single"),
                        friend.getOpenId());
                activity.finish();
            }
        }, "forward").showAtLocation(activity.binding.anchorView, Gravity.CENTER, 0, 0);
    }
}
