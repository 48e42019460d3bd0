/*
 * Starts forwarding the messages checked in multi-select mode: it stores them in the shared
 * ForwardMessageHolder and opens the forward screen with ShareType "2". With none checked, it does
 * nothing.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import com.blankj.utilcode.util.CollectionUtils;
import forward.ForwardMessageHolder;
import app.router.Router;

public final class ForwardClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ForwardClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        ArrayList selMessages = fragment.messageAdapter.getCheckedMessages();
        if (CollectionUtils.isEmpty(selMessages)) {
            return;
        }

        // The messages go through the shared holder, not the bundle, and replace any list stored
        // there before; only ShareType is put in the bundle.
        ForwardMessageHolder.INSTANCE.messageList = selMessages;
        Bundle bundle = new Bundle(1);
        bundle.putString("ShareType", "2");
        Router.navigateInternal(fragment.requireActivity(), "/chat/chat_forward", bundle, null, 0, 1);
    }
}
