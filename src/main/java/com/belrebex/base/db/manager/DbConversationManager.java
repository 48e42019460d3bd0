/*
 * Reads and writes the conversation table and the emoji-message table through the DAO session that
 * DatabaseManager hands out for the signed-in user. Reads run synchronously on the caller's thread
 * and return null or an empty result when no session is available. Most writes are converted to DB
 * entities first and then posted to the Handler given to the constructor, so they run in posting
 * order on that handler's thread and the caller does not wait. The list variant of insert is the
 * exception and writes on the caller's thread. When CYClient reports isCustomServiceB, only
 * conversations of the Official type are persisted.
 */
package com.belrebex.base.db.manager;

import app.wire.SessionRecord;

import android.database.Cursor;
import android.os.Handler;

import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbConversationDao;
import com.belrebex.base.db.generator.EmojiMessageEntityDao;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DbConversationManager {
    public static final String TAG = "DbConversationManager";
    /**
     * Handler that receives every posted write; its thread decides where database writes run, and
     * writes queue in the order they were posted.
     */
    private Handler mHandler;

    public DbConversationManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Returns all stored conversations newest first by LastModifyTime, each wrapped via setFromDb;
     * returns null, not an empty list, when there is no session or the table is empty.
     */
    public List<ConversationImpl> query() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        ImLog.w(TAG, "session:" + session);
        ArrayList<ConversationImpl> list = null;
        if (session != null) {
            List<DbConversation> conversationList = session.getDbConversationDao().queryBuilder().orderDesc(DbConversationDao.Properties.LastModifyTime).build().list();
            ImLog.w(TAG, "dbList size:" + (conversationList==null?0:conversationList.size()));

            if (conversationList != null && conversationList.size() > 0) {
                list = new ArrayList<ConversationImpl>();
                for (DbConversation conversation : conversationList) {
                    ConversationImpl conversationImpl = new ConversationImpl();
                    conversationImpl.setFromDb(conversation);
                    list.add(conversationImpl);
                }
            }
        }

        ImLog.w(TAG, "list size:" + (list==null?0:list.size()));
        return list;
    }

    /**
     * Loads one conversation by its cid primary key; returns null when there is no session or no
     * row has that key.
     */
    public ConversationImpl query(String cid) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            DbConversation conversation = session.getDbConversationDao().load(cid);
            if (conversation != null) {
                ConversationImpl conversationImpl = new ConversationImpl();
                conversationImpl.setFromDb(conversation);
                return conversationImpl;
            }
        }
        return null;
    }

    /**
     * 查询表情列表
     * 每组记录按照消息ID从小到大排
     */
    public LinkedHashMap<Long, List<CYSmileMessage>> query(String chatId, int listCount) {
        HashMap<String, Integer> repeatMap = new HashMap<>();
        ArrayList<CYSmileMessage> emjList = new ArrayList<>();
        ArrayList<String> caList = new ArrayList<>();
        DaoSession su = DatabaseManager.getInstance().getDaoSession();
        if (su != null) {
            // Takes the listCount rows with the highest MsgId for this chat, in descending MsgId
            // order.
            List<EmojiMessageEntity> list = su.getEmojiMessageEntityDao().queryBuilder()
                    .where(EmojiMessageEntityDao.Properties.ChatId.eq(chatId))
                    .orderDesc(EmojiMessageEntityDao.Properties.MsgId).limit(listCount).list();
            if (list != null && list.size() != 0) {
                for (EmojiMessageEntity entity : list) {
                    long masterId = entity.getMasterId();
                    int type = entity.getType();
                    CYSmileMessage message = new CYSmileMessage(entity.getUid(), entity.getUserName(), entity.getBAdd());
                    message.setMasterId(masterId);
                    message.setEmojiType(type);
                    message.setExtContent(entity.getExtContent());
                    message.setSendTime(entity.getSendTime());
                    message.setEmjId(entity.getMsgId());
                    // Dedup key built from master id, type, uid and extContent; because rows
                    // arrive newest first, only the newest message with a given key is kept.
                    // Example: rows with MsgId 9 and 5 sharing one key keep only 9.
                    String ca = "" + masterId + "_" + type + "_" + message.getUid() + "_" + message.getExtContent();
                    if (!caList.contains(ca)) {
                        // Inserting at the head reverses the descending query order, so emjList
                        // ends up in ascending MsgId, as the method comment requires.
                        emjList.add(0, message);
                        caList.add(ca);
                    }
                }
            }
        }
        /*对消息分个类*/
        LinkedHashMap<Long, List<CYSmileMessage>> mapList = new LinkedHashMap<>();
        // Groups by master id; the LinkedHashMap keeps groups in the order their first (lowest
        // MsgId) message appears, and each group stays in ascending MsgId. Example: ascending
        // messages A(master 1), B(master 2), C(master 1) give {1:[A,C], 2:[B]}.
        if (emjList != null && emjList.size() != 0) {
            for (CYSmileMessage message : emjList) {
                List<CYSmileMessage> list = mapList.get(message.getMasterId());
                if (list == null) {
                    list = new ArrayList<>();
                    mapList.put(message.getMasterId(), list);
                }
                list.add(message);
            }
        }
        caList = null;
        repeatMap = null;
        return mapList;
    }

    /**
     * 查询某个会话最后一条表情的消息ID
     */
    public long queryLastId(String chatId) {
        // Stays 0 when there is no session, no emoji row for the chat, or the query throws.
        long lastId = 0;

        /*查询最后一条表情*/
        String sql = "select " + EmojiMessageEntityDao.Properties.MsgId.columnName +
                " from EMOJI_MESSAGE_ENTITY" +
                " where " + EmojiMessageEntityDao.Properties.ChatId.columnName + " = ? " +
                " order by " + EmojiMessageEntityDao.Properties.MsgId.columnName + " desc" +
                " limit 1";
        DaoSession su = DatabaseManager.getInstance().getDaoSession();
        if (su != null) {
            Cursor c = null;
            try {
                // Raw query with chatId bound as a parameter; descending order with limit 1 yields
                // the largest MsgId.
                c = su.getEmojiMessageEntityDao().getDatabase().rawQuery(sql, new String[]{chatId});
                if (c != null && c.moveToFirst()) {
                    lastId = c.getLong(c.getColumnIndex(EmojiMessageEntityDao.Properties.MsgId.columnName));
                }
            } catch (Exception e) {
            } finally {
                // Closed in finally so the cursor is released even when reading fails.
                if (c != null) c.close();
            }
        }
        return lastId;
    }

    /**
     * Copies the conversations to DB entities on the caller's thread and posts one batched upsert.
     */
    public void refresh(List<ConversationImpl> list) {
        if (CYClient.getInstance().isCustomServiceB()) {
            ArrayList<ConversationImpl> conversationList = new ArrayList<>();
            for (ConversationImpl conversation: list) {
                // In isCustomServiceB mode only Official conversations are kept, compared by enum
                // ordinal against the stored type; if none remain nothing is written.
                if (conversation.getConversationType() == CYConversation.CYConversationType.Official.ordinal()) {
                    conversationList.add(conversation);
                }
            }
            if (conversationList.size() == 0) {
                return;
            }
            list = conversationList;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        // Built here so the posted task works on this new list rather than on the caller's list,
        // which the caller may change afterwards.
        ArrayList<DbConversation> dbList = new ArrayList<DbConversation>();
        for (ConversationImpl conversation : list) {
            dbList.add(conversation.getFromDb());
        }

        mHandler.post(() -> refreshList(dbList));
    }

    /**
     * Runs on the handler thread: logs the cid, name and type of every row, then writes all rows
     * in one transaction, replacing rows that share a primary key.
     */
    private static void refreshList(List<DbConversation> list) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null && list.size() > 0) {
            DbConversationDao dao = session.getDbConversationDao();
            StringBuilder content = new StringBuilder();
            for (DbConversation conversation : list) {
                content.append("cid:").append(conversation.getCid())
                        .append(" name:").append(conversation.getName())
                        .append(" type:").append(conversation.getConversationType())
                        .append("\r\n");
            }
            ImLog.w(TAG, "refresh list size:" + list.size() + " content:\r\n" + content.toString());
            dao.insertOrReplaceInTx(list);
        }
    }

    /**
     * Null input is ignored, and in isCustomServiceB mode a non-Official conversation is dropped
     * before anything is posted.
     */
    public void refresh(final ConversationImpl conversation) {
        if (conversation == null) {
            return;
        }
        if (CYClient.getInstance().isCustomServiceB() && conversation.getConversationType() != CYConversation.CYConversationType.Official.ordinal()) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ImLog.w(TAG, "refresh cid:" + conversation.getCid() + " name:" + conversation.getName() + " type:" + conversation.getConversationType() + " isMute:" + conversation.isMute());
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // getFromDb is called inside the posted task, so the stored row reflects the
                    // conversation's state when the task runs, not when refresh was called.
                    session.getDbConversationDao().insertOrReplace(conversation.getFromDb());
                }
            }
        });
    }

    /**
     * Builds an emoji message row from the record plus the ids and time passed in: expiresAt
     * becomes the master id, label the user name, retryCount the type, note the ext content and
     * enabled the add flag; the write is then posted.
     */
    public void insert(SessionRecord record, String cid, String uid, long msgId, long msgTime) {
        EmojiMessageEntity msg = new EmojiMessageEntity();
        msg.setMasterId(record.expiresAt);
        msg.setMsgId(msgId);
        msg.setUid(uid);
        msg.setUserName(record.label);
        msg.setType(record.retryCount);
        msg.setExtContent(record.note);
        msg.setBAdd(record.enabled);
        msg.setChatId(cid);
        msg.setSendTime(msgTime);

        insert(msg);
    }

    /**
     * Posts a plain insert, not an insert-or-replace, of one entity inside a transaction.
     */
    private void insert(EmojiMessageEntity emojiMessageEntity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getEmojiMessageEntityDao().insertInTx(emojiMessageEntity);
                }
            }
        });
    }

    /**
     * Posts deletion of the conversation whose primary key is cid.
     */
    public void delete(final String cid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    ImLog.w(TAG, "delete cid:" + cid);
                    session.getDbConversationDao().deleteByKey(cid);
                }
            }
        });
    }

    /**
     * Posts removal of every conversation row; emoji message rows are left in place.
     */
    public void deleteAll() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    ImLog.w(TAG, "deleteAll");
                    session.getDbConversationDao().deleteAll();
                }
            }
        });
    }

    /**
     * Unlike the other writes, this one runs on the caller's thread and blocks until the
     * transaction finishes; nothing happens without a session.
     */
    public void insert(List<EmojiMessageEntity> list) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            session.getEmojiMessageEntityDao().insertInTx(list);
        }
    }
}
