/*
 * Handles the tap that opens contact selection from the conversation input panel. For a single
 * chat it first checks that the peer is still a contact, then launches SelectContactActivity from
 * the panel's hosting fragment so the result returns to that fragment.
 */
package com.huawei.kbz.chat.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.kbz.chat.chat_room.InputPanelListener;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

public final class SelectContactClickListener implements View.OnClickListener {

    public final ConversationInputPanel panel;

    public SelectContactClickListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ConversationInputPanel panel = this.panel;

        // Chat types other than "Single" skip this contact check entirely.
        if (TextUtils.equals(panel.chatType,"Single")) {
            String chatId = panel.chatId;
            ContactModel targetContactModel = MDOSContact.getInstance().getContact(
                    chatId);
            // A missing or deleted contact puts an error message in the chat instead of opening
            // the picker.
            if (targetContactModel == null || targetContactModel.isDel()) {
                panel.addDeleteFriendErrorMessage();
                return;
            }
        }

        // mOnSelectContactListener must be an InputPanelListener, or this cast throws.
        Fragment fragment = ((InputPanelListener) panel.mOnSelectContactListener).fragment;
        Intent intent = new Intent(fragment.getContext(), SelectContactActivity.class);
        // The fragment's result handling receives request code 0 and the ShareType extra "1".
        intent.putExtra("ShareType", "1");
        fragment.startActivityForResult(intent, 0);
    }
}
