/*
 * Refreshes the shared ChatStorage singleton from the database. Every stored chat is indexed by
 * its id and copied into the ordered chat list, and only then does the storage publish all chats.
 * Any failure is caught and logged, and the caches keep whatever was written before it.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.util.ArrayList;

import logging.Logger;

/**
 * Loads all chats from the database into the storage cache.
 */
public final class ChatListLoadTask implements Runnable {

    @Override
    public final void run() {
        ChatStorage instance = ChatStorage.Holder.INSTANCE;
        Logger.log();
        try {
            // query all chats from DB
            ArrayList<ChatInfo> chatInfos = instance.chatInfoDao.getAllChats();
            for (ChatInfo chatInfo : chatInfos) {
                instance.chatInfoById.put(chatInfo.getChatInfoId(), chatInfo);
            }
            // The list is cleared before refilling so repeated loads do not duplicate entries,
            // while chatInfoById is only added to here, never cleared.
            instance.chatList.clear();
            instance.chatList.addAll(chatInfos);
            Logger.log();
            chatInfos.size();
            Logger.log();

            (instance.chatList == null ? "null" : Integer.valueOf(instance.chatList.size())).toString();
            Logger.log();
            (instance.chatInfoById != null ? Integer.valueOf(instance.chatInfoById.size()) : "null").toString();
            Logger.log();

            instance.postAllChatInfos();
        }
        catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }
}
