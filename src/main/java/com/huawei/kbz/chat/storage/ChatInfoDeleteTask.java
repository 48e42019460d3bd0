/*
 * Writes the given chat's current fields over its stored row through the DAO's update, on
 * whichever thread runs the task. Any failure is swallowed after a log call.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import logging.Logger;

public final class ChatInfoDeleteTask implements Runnable {
    public final ChatStorage storage;
    public final ChatInfo chatInfo;

    public ChatInfoDeleteTask(ChatStorage storage, ChatInfo chatInfo) {
        this.storage = storage;
        this.chatInfo = chatInfo;
    }

    @Override
    public final void run() {
        try {
            storage.chatInfoDao.updateChat(chatInfo);
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }
}
