/*
 * Receives the result of loading messages for one conversation. On failure, it posts the messages
 * already held, sorted by time, to the LiveData and passes the error code and message to
 * ChatUtils.handleImError. On success, it finds or creates the conversation's list in the shared
 * cache map. It then hands that list, the loaded messages, the LiveData and the conversation to
 * syncMessages of the first registered message view model.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.MutableLiveData;

import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.MessageTimeOrderComparator;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.chat3.ChatUtils;
import logging.Logger;
import app.cache.MessageViewModelRegistry;

/**
 * 消息加载回调
 */
public final class MessageLoadCallback implements CYCallback {
    /**
     * Messages already known before the load; posted as the fallback on failure and may be null.
     */
    public final List messages;
    public final HashMap cache;
    public final String conversationId;
    public final MutableLiveData liveData;
    public final CYConversation conversation;

    public MessageLoadCallback(HashMap cache, String conversationId, MutableLiveData liveData, CYConversation conversation, List messages) {
        this.cache = cache;
        this.conversationId = conversationId;
        this.liveData = liveData;
        this.conversation = conversation;
        this.messages = messages;
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        Logger.log();
        // Sorting is skipped for a null or empty list; a failed comparison is logged and the list
        // is still posted.
        if (messages != null && messages.size() != 0) {
            try {
                Collections.sort(messages, new MessageTimeOrderComparator()); // 排序
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        // Posted even when null, so observers always get a value after a failure.
        liveData.postValue(this.messages);
        ChatUtils.handleImError(errorCode, errorMsg);
    }

    @Override
    public final void onSuccess(Object result) {
        List ms = (List) result;
        // A null result does nothing, and the LiveData is not updated.
        if (ms != null) {
            List baseMessages = new ArrayList<>();
            // A missing key and a key mapped to null both store a new empty list. syncMessages
            // therefore always gets a non-null list that stays in the cache under conversationId.
            if (cache.containsKey(conversationId) && cache.get(conversationId) != null) {
                baseMessages = (List) cache.get(conversationId);
            } else {
                cache.put(conversationId, baseMessages);
            }
            BaseMessageViewModel baseMessageViewModel = MessageViewModelRegistry.findFirstViewModel();
            // Needs a registered view model, because the registry's result is used without a null
            // check.
            baseMessageViewModel.syncMessages(ms, baseMessages, liveData, conversation);
        }
    }
}
