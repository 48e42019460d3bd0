/*
 * Handles a group member list from the chat client. If the current session's token equals any
 * member's uid, the conversation input panel is disabled and made unclickable; failures are only
 * logged.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;
import android.view.View;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;
import logging.Logger;
import app.session3.ChatManager;

import java.util.List;

public final class MemberCheckCallback implements CYCallback {
    public final ChatFragment fragment;

    public MemberCheckCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // com.belrebex.chat.CYCallback
    public final void onFail(int code, String message) {
        Logger.log();
    }

    @Override // com.belrebex.chat.CYCallback
    public final void onSuccess(Object result) {
        ChatFragment chatFragment = this.fragment;
        chatFragment.getClass();
        // The result is cast unchecked to a member list. Null entries are skipped, and the loop
        // returns at the first match; if none matches, the panel keeps its current state, since
        // nothing here re-enables it.
        for (CYGroupMember cYGroupMember : (List<CYGroupMember>) result) {
            if (cYGroupMember != null && TextUtils.equals(ChatManager.getInstance().token, cYGroupMember.getUid())) {
                View view = chatFragment.chatBinding.conversationInputPanel;
                view.setEnabled(false);
                view.setClickable(false);
                return;
            }
        }
    }
}
