/*
 * Runs a deferred job picked by an int type code, with target, payload and extra cast as that code
 * expects. Type 0 merges a UiMessage, passed as the extra, into a MessageInfo and writes that row
 * back through the storage's message DAO. Failures are swallowed after a log call. Any other code
 * returns without doing anything.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import logging.Logger;

import java.io.Serializable;

public final class MessageTaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object payload;
    public final Serializable extra;

    /**
     * The type comes last in this constructor but first in CallbackTaskRunnable's constructor.
     */
    public MessageTaskRunnable(Object target, Object payload, Serializable extra, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MessageInfo messageInfo = (MessageInfo) this.payload;
                UiMessage uiMessage = (UiMessage) this.extra;
                ChatStorage chatStorage = (ChatStorage) this.target;
                try {
                    messageInfo.updateFromUiMessage(uiMessage);
                    chatStorage.messageDao.updateMessage(messageInfo);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    Logger.b();
                    return;
                }
            default:
                // Retrofit's OkHttpCall failure dispatch, merged here; nothing in the app builds this kind
                return;
        }
    }
}
