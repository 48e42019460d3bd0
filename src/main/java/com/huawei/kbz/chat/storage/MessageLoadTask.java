/*
 * Loads one page of a chat's stored messages and hands it to the given LiveData. The DAO query
 * takes startTime and the chat id. Rows that fail to parse into a UiMessage are skipped. postValue
 * is used because the task runs off the main thread, and observers receive the list on the main
 * thread.
 */
package com.huawei.kbz.chat.storage;

import androidx.lifecycle.MutableLiveData;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import logging.Logger;

import java.util.ArrayList;

public final class MessageLoadTask implements Runnable {
    public final String chatId;
    public final long startTime;
    public final MutableLiveData liveData;

    public MessageLoadTask(String chatId, long startTime, MutableLiveData liveData) {
        this.chatId = chatId;
        this.startTime = startTime;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        try {
            ArrayList<UiMessage> uiMessages = new ArrayList<>();
            for (MessageInfo messageInfo : (ArrayList<MessageInfo>) storage.messageDao.loadMessagesBefore(startTime, chatId)) {
                try {
                    uiMessages.add(new UiMessage(messageInfo));
                } catch (MessageParseException e) {
                    e.getMessage();
                    Logger.b();
                }
            }
            // If the query fails, nothing is posted, so observers see no new value.
            liveData.postValue(uiMessages);
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }
}
