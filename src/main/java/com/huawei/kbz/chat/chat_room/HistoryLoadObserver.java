/*
 * Observes a LiveData message list for one conversation. Each non-null list is cached in the
 * shared map under chatId and then triggers a history fetch of 20 messages from the stored offset.
 * The fetch result goes to MessageLoadCallback, which receives the same map, chat id, live data,
 * conversation and the list just received.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrebex.chat.CYConversation;

import java.util.HashMap;
import java.util.List;

public final class HistoryLoadObserver implements Observer {
    public final HashMap messages;
    public final String chatId;
    public final CYConversation conVersation;
    public final MutableLiveData currentLiveData;
    public final long offset;

    public HistoryLoadObserver(ChatFragment chatFragment, HashMap hashMap, String chatId, CYConversation cYConversation, long j, MutableLiveData mutableLiveData) {
        this.messages = hashMap;
        this.chatId = chatId;
        this.conVersation = cYConversation;
        this.offset = j;
        this.currentLiveData = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        List list = (List) value;
        // A null emission is ignored, leaving both the cache and the conversation untouched.
        if (list != null) {
            HashMap hashMap = this.messages;
            String chatId = this.chatId;
            // Putting under the same key replaces any list cached earlier for this chat.
            hashMap.put(chatId, list);
            this.conVersation.getHistoryMessages(this.offset, 20, new MessageLoadCallback(hashMap, chatId, this.currentLiveData, this.conVersation, list));
        }
    }
}
