/*
 * Refreshes the conversation input panel's send button after each change to the watched text,
 * leaving the other TextWatcher callbacks to TextWatcherAdapter.
 */
package chatpanel;

import android.text.Editable;

import com.huawei.kbz.chat.widget.ConversationInputPanel;

import ui.textwatch.TextWatcherAdapter;

public final class InputPanelTextWatcher extends TextWatcherAdapter {

    private final ConversationInputPanel inputPanel;

    public InputPanelTextWatcher(ConversationInputPanel panel) {
        super(2);
        inputPanel = panel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        inputPanel.updateSendButton();
    }
}
