/*
 * Declares the Room database for chat, message, official-account and contact tables at schema
 * version 6, with no exported schema file. ChatDatabase_Impl extends it and implements the four
 * abstract accessors, each returning the DAO for one table.
 */
package com.huawei.kbz.chat.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.chat.db.ChatInfoDao;
import app.contact.ContactDao;
import chat.dao.MessageInfoDao;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import officialdao.OfficialAccountDao;
import officialaccount.OfficialAccountInfo;

/**
 * Persistence layer for chat info, message info, official account info
 * and contact info.
 */
@Database(entities = { ChatInfo.class, MessageInfo.class,
        OfficialAccountInfo.class, ContactInfo.class }, version = 6,
        exportSchema = false)
abstract class ChatDatabase extends RoomDatabase {

    public ChatDatabase() {}

    public abstract ChatInfoDao chatInfoDao();

    public abstract ContactDao contactInfoDao();

    public abstract OfficialAccountDao officialAccountDao();

    public abstract MessageInfoDao messageInfoDao();
}
