/*
 * On tap it calls the chat client's setBlack with the conversation captured at construction, false
 * and a new ResourceHelper as the final argument.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.View;

import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import util.resource.ResourceHelper;

public final class UnblockClickListener implements View.OnClickListener {
    public final CYConversation conVersation;
    public final ChatFragment fragment;

    public UnblockClickListener(ChatFragment chatFragment, CYConversation cYConversation) {
        this.fragment = chatFragment;
        this.conVersation = cYConversation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        CYConversation cYConversation = this.conVersation;
        chatFragment.getClass();
        CYClient.getInstance().setBlack(cYConversation, false, new ResourceHelper());
    }
}
