/*
 * Routes Android text-change events to one of two behaviours, chosen by kind. With kind 0, target
 * is a ChatFragment, and after an edit the watcher may send a TYPING_INDICATOR relay command for
 * the fragment's chat. With any other kind, target is a TypeEditText, and each text change clears
 * its error.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.digitalpayment.customer.viewlib.view.TypeEditText;
import com.belrebex.chat.CYClient;

import app.util3.ClickUtils;
import util.resource.RelayCmdCallback;
import app.session3.ChatManager;

import java.util.ArrayList;

public final class ChatInputWatcher implements TextWatcher {
    /**
     * Picks the branch in every callback: 0 is the chat-input case, and every other value is the
     * TypeEditText case.
     */
    public final int kind;
    /**
     * Its real type must match kind, because the callbacks cast it without checking; a mismatched
     * pair throws ClassCastException on the first event.
     */
    public final Object target;

    public ChatInputWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleEditable(Editable editable) {
    }

    private final void handleBeforeText(CharSequence charSequence, int start, int count, int after) {
    }

    private final void handleOnText(CharSequence charSequence, int start, int before, int count) {
    }

    private final void handleAfterText(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // Sends nothing unless the fragment's isVoiceCanceled flag is true.
                if (!chatFragment.isVoiceCanceled) {
                    return;
                }
                // Skips the send when ClickUtils.isFastClick reports true for the panel's edit
                // text within a 2000 ms window, which limits how often typing produces an
                // indicator.
                if (ClickUtils.isFastClick(2000L, chatFragment.chatBinding.conversationInputPanel.getEditText())) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(chatFragment.chatId);
                // The recipient list holds only the current chatId, and the sender is
                // ChatManager's userId. The RelayCmdCallback outcome is not examined here.
                CYClient.getInstance().sendRelayCmdMsg(1, "TYPING_INDICATOR", ChatManager.getInstance().userId, arrayList, new RelayCmdCallback());
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((TypeEditText) this.target).setError(null);
                return;
        }
    }
}
