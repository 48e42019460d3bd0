package com.huawei.digitalpayment.schedule.activity;

import androidx.lifecycle.Observer;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;

import java.util.List;

/**
 * Observer shared by screens; kind picks the branch. Kind 1: the chat history search's hits
 * replace the list it shows, marked with the searched words.
 */
public final class ActivityDataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ActivityDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 1) {
            ChatHistorySearchActivity activity = (ChatHistorySearchActivity) target;
            // the rows mark the words searched for
            activity.adapter.searchKeyword = activity.binding.edittext.getText().toString();
            activity.adapter.setList((List<UiMessage>) value);
        }
    }
}
