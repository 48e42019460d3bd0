/*
 * Receives a chat's history messages and gathers the cached messages for that chat from a shared
 * cache map. It passes both, with the LiveData and conversation, to
 * BaseMessageViewModel.syncMessages to merge them. On failure the error code and message go to
 * ChatUtils.handleImError.
 */
package app.chat.task;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.chat3.ChatUtils;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MessageListCallback implements CYCallback {
    public final /* synthetic */ HashMap messageCache;
    public final /* synthetic */ String chatId;
    public final /* synthetic */ MutableLiveData liveData;
    public final /* synthetic */ CYConversation conversation;

    public MessageListCallback(BaseMessageViewModel baseMessageViewModel, HashMap messageCache, String chatId, MutableLiveData mutableLiveData, CYConversation conversation) {
        this.messageCache = messageCache;
        this.chatId = chatId;
        this.liveData = mutableLiveData;
        this.conversation = conversation;
    }

    @Override
    public final void onSuccess(Object result) {
        List historyMessages = (List) result;
        // A null result ends the call without touching the cache or LiveData.
        if (historyMessages != null) {
            ArrayList cachedMessages = new ArrayList();
            HashMap messageCache = this.messageCache;
            // A null cache map leaves cachedMessages empty.
            if (messageCache != null) {
                String chatId = this.chatId;
                // With no usable entry, an empty list is stored under chatId, and that same list
                // object is the one passed to syncMessages.
                if (!messageCache.containsKey(chatId) || messageCache.get(chatId) == null) {
                    messageCache.put(chatId, cachedMessages);
                } else {
                    ArrayList matchingMessages = new ArrayList();
                    List<UiMessage> cachedEntry = (List) messageCache.get(chatId);
                    if (cachedEntry != null) {
                        for (UiMessage uiMessage : cachedEntry) {
                            // Only messages whose owner chat id equals chatId are kept, so an
                            // entry that also holds other chats' messages contributes just this
                            // chat's.
                            if (TextUtils.equals(chatId, uiMessage.getMessage().getOwnerChatInfoId())) {
                                matchingMessages.add(uiMessage);
                            }
                        }
                    }
                    cachedMessages.addAll(matchingMessages);
                }
            }
            cachedMessages.size();
            Logger.log();
            historyMessages.size();
            Logger.log();
            // Both lists are handed over; the cached list is empty on a first load.
            BaseMessageViewModel.syncMessages(historyMessages, cachedMessages, this.liveData, this.conversation);
        }
    }

    @Override
    public final void onFail(int errorCode, String msg) {
        Logger.log();
        ChatUtils.handleImError(errorCode, msg);
    }
}
