/*
 * On any touch it asks the fragment's conversation input panel to show its emotion panel. It
 * returns false so the event is not consumed and the touched view still handles it.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.MotionEvent;
import android.view.View;

public final class InputPanelTouchListener implements View.OnTouchListener {
    public final ChatFragment fragment;

    public InputPanelTouchListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.chatBinding.conversationInputPanel.showEmotionPanel();
        return false;
    }
}
