/*
 * Refills the storage's customer-service chat cache from the database, then asks the storage to
 * queue a save of the chats in chatInfoById. It reads the storage singleton, so ChatStorage.init
 * must already have set the DAO and created the maps and lists.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ChatListLoadTask2 implements Runnable {
    @Override
    public final void run() {
        ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
        Logger.b();
        try {
            // Only chats of type CustomerService are read. allChats ends up holding just these,
            // replacing whatever it held before.
            ArrayList chatsByType = chatStorage.chatInfoDao.findChatsByType("CustomerService");
            Iterator it = chatsByType.iterator();
            while (it.hasNext()) {
                ChatInfo chatInfo = (ChatInfo) it.next();
                // Keyed by chat id, so a later row with the same id overwrites the earlier one.
                chatStorage.customerServiceChatInfoById.put(chatInfo.getChatInfoId(), chatInfo);
            }
            ArrayList allChats = chatStorage.allChats;
            allChats.clear();
            allChats.addAll(chatsByType);
            Logger.b();
            chatsByType.size();
            Logger.b();
            ArrayList loadedChats = chatStorage.allChats;
            (loadedChats == null ? "null" : Integer.valueOf(loadedChats.size())).toString();
            Logger.b();
            HashMap chatsById = chatStorage.customerServiceChatInfoById;
            (chatsById != null ? Integer.valueOf(chatsById.size()) : "null").toString();
            Logger.b();
            chatStorage.postAllChatInfos();
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }
}
