/*
 * Binds a ChatFragment to the input panel's OnSelectContactListener interface, keeping the
 * fragment in a final field.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

public final class InputPanelListener implements ConversationInputPanel.OnSelectContactListener {
    public final ChatFragment fragment;

    public InputPanelListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
