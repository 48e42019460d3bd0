/*
 * On any touch of the message list it opens the emotion panel on the fragment's conversation input
 * panel, then returns false so scrolling and other handling still get the event.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.MotionEvent;
import android.view.View;

public final class MessageListTouchListener implements View.OnTouchListener {
    public final ChatFragment fragment;

    public MessageListTouchListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.chatBinding.conversationInputPanel.showEmotionPanel();
        return false;
    }
}
