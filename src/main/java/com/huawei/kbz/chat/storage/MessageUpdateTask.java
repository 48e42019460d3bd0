/*
 * Merges a UiMessage's changes into a MessageInfo and saves that row through the storage's message
 * DAO. CallbackTaskRunnable queues it only after finding a stored row for the message's client id.
 * Failures are swallowed after a log call.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import logging.Logger;

public final class MessageUpdateTask implements Runnable {
    public final ChatStorage storage;
    public final MessageInfo messageInfo;
    public final UiMessage uiMessage;

    public MessageUpdateTask(ChatStorage storage, MessageInfo messageInfo, UiMessage uiMessage) {
        this.storage = storage;
        this.messageInfo = messageInfo;
        this.uiMessage = uiMessage;
    }

    @Override
    public final void run() {
        try {
            messageInfo.updateFromUiMessage(uiMessage);
            storage.messageDao.updateMessage(messageInfo);
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }
}
