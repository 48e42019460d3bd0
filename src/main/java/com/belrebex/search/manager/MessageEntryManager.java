/*
 * Rebuilds the message search entries from the local database. Every stored message of type 1 is
 * indexed by its mid and content, and when the query returns a list, the filled entry becomes this
 * manager's current one.
 */
package com.belrebex.search.manager;

import utils.DebugLog;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.search.core.Entry;

import java.util.List;

/**
 * 消息entry管理类
 */
public class MessageEntryManager extends TemplateManager<String> {

    private static final String TAG = "MessageEntryManager";

    public MessageEntryManager(String name, int method) {
        super(name, method);
    }

    @Override
    public void batchInsert(Entry mEntry) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession == null) {
            return;
        }
        // Loads all message rows at once; a missing DAO session skips the rebuild without
        // replacing the current entry.
        List<DBMessage> messages = daoSession.getDBMessageDao().queryBuilder().build().list();
        if (null != messages) {
            DebugLog.log(TAG, "batchInsert size:" + messages.size());
            for (DBMessage message : messages) {
                if (message.getType() == 1)
                    mEntry.addEntry(message.getMid(), message.getContent());
            }
            this.mEntry = mEntry;
        }
    }
}
