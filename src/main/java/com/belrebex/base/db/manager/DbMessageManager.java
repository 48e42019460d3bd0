/*
 * Stores and reads chat messages through the greenDAO message table of the session that
 * DatabaseManager provides. Writes that take a MessageVo, a mid or a list of mids are posted to
 * the handler given at construction, so they run later, in posting order, on its thread. The
 * static helpers, the lookups and refreshFromRead run at once on the caller's thread. Each
 * database access first checks the session for null and then skips the work or returns null or
 * false, except refreshFromRead, which returns an empty list. Messages of one conversation are
 * matched on a cid built from the conversation type and the target id, and some stored messages
 * are also passed on to the message entry manager.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.base.db.generator.DBMessageDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.search.manager.EntryManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbMessageManager {
    public static final String TAG = "DbMessageManager";
    /**
     * Thread queue for every posted write; since all writes share it, a delete posted before a
     * refresh is applied before that refresh.
     */
    private Handler mHandler;

    public DbMessageManager(Handler handler) {
        this.mHandler = handler;
    }

    public void delete(long mid) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    // The rows are deleted with SQL, then the DAO's identity scope is cleared.
                    daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Mid.eq(mid)).buildDelete().executeDeleteWithoutDetachingEntities();
                    // load checks the DAO's cached entities first, so without this a deleted mid
                    // could still be returned by isExist or query.
                    daoSession.getDBMessageDao().detachAll();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread; delete(List) reaches it through the handler instead.
     */
    public static void deleteByMids(List<Long> list) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Mid.in(list)).buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.getDBMessageDao().detachAll();
        }
    }

    /**
     * Called on the caller's thread by the single-message refresh methods and on the handler
     * thread by refresh(List). Only rows of type 1 are forwarded, with their mid and title; other
     * types are only logged.
     */
    private void addSingleMessageEntry(DBMessage dBMessage) {
        ImLog.w("tag", "@@@@ addSingleMessageEntry message:" + dBMessage.getTitle());
        if (dBMessage.getType().intValue() == 1) {
            EntryManager.INSTANCE.getMessageEntryManager().addEntry(dBMessage.getMid(), dBMessage.getTitle(), false);
        }
    }

    // The conversation id is stored as the conversation type followed by the target id.
    public void deleteFromCid(final int conversationType, final String str) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    // Example: type 1 and target "abc" give the cid "1abc", so only rows with
                    // exactly that cid are deleted.
                    daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(conversationType + str)).buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }

    /**
     * Removes the row stored under deleteMid and stores the message from messageVo, whose own mid
     * may differ. The delete comes first so that, when both mids are equal, the new row is not
     * removed right after being inserted.
     */
    public void refresh(final long deleteMid, final MessageVo messageVo) {
        final DBMessage fromDb = messageVo.getFromDb();
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    AbstractDao dBMessageDao = daoSession.getDBMessageDao();
                    dBMessageDao.deleteByKey(deleteMid);
                    dBMessageDao.insertOrReplace(fromDb);
                    ImLog.w(DbMessageManager.TAG, "refresh mid:" + fromDb.getMid() + " seqId:" + fromDb.getSeqId() + " uid:" + fromDb.getUid() + " type:" + fromDb.getType() + " title:" + fromDb.getTitle() + " deleteMid:" + deleteMid);
                }
            }
        });
        // The status check and the forwarding run on the caller's thread right after posting, so
        // they do not wait for the database write.
        if (messageVo.getStatus() == CYMessage.Status.SUCCESS.ordinal()) {
            addSingleMessageEntry(fromDb);
        }
    }

    public void refresh(final MessageVo messageVo) {
        final DBMessage fromDb = messageVo.getFromDb();
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    // Overwrites any row with the same mid; dbId is the row id greenDAO returns
                    // for the insert.
                    long dbId = daoSession.getDBMessageDao().insertOrReplace(fromDb);
                    ImLog.w(DbMessageManager.TAG, "refresh mid:" + fromDb.getMid() + " dbId:" + dbId + " seqId:" + fromDb.getSeqId() + " uid:" + fromDb.getUid() + " type:" + fromDb.getType() + " title:" + fromDb.getTitle());
                }
            }
        });
        if (messageVo.getStatus() == CYMessage.Status.SUCCESS.ordinal()) {
            addSingleMessageEntry(fromDb);
        }
    }

    /**
     * Deletes every message row at once on the caller's thread; deleteAll uses it through a posted
     * task.
     */
    public static void clearAllMessages() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getDBMessageDao().deleteAll();
        }
    }

    public void deleteAll() {
        // Queued behind writes already posted, so messages stored by them are cleared as well.
        this.mHandler.post(new DeleteAllMessagesTask());
    }

    /**
     * Looks up the primary key synchronously, so a write still waiting on the handler is not seen
     * yet.
     */
    public boolean isExist(long mid) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        return daoSession != null && daoSession.getDBMessageDao().load(mid) != null;
    }

    public MessageVo query(long mid) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            DBMessage load = daoSession.getDBMessageDao().load(mid);
            if (load != null) {
                MessageVo messageVo = new MessageVo();
                messageVo.setFromDb(load);
                return messageVo;
            }
            return null;
        }
        // Null here and when the mid is not stored, so callers cannot tell the two cases apart.
        return null;
    }

    public List<MessageVo> queryByCid(int conversationType, String str, int limit) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // Takes up to limit rows of the conversation, newest time first; an empty result gives
            // null, not an empty list.
            List<DBMessage> list = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(conversationType + str)).orderDesc(DBMessageDao.Properties.Time).limit(limit).build().list();
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (DBMessage dBMessage : list) {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setFromDb(dBMessage);
                    arrayList.add(messageVo);
                }
                return arrayList;
            }
            return null;
        }
        return null;
    }

    public List<MessageVo> queryByMid(int conversationType, String str, long mid, int limit) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // Pages backwards: only mids strictly below mid, largest first. With mid 100 and limit
            // 20, a stored mid 99 comes first and 100 itself is excluded, so passing the lowest
            // mid of one page fetches the next.
            List<DBMessage> list = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(conversationType + str), DBMessageDao.Properties.Mid.lt(mid)).orderDesc(DBMessageDao.Properties.Mid).limit(limit).build().list();
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (DBMessage dBMessage : list) {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setFromDb(dBMessage);
                    arrayList.add(messageVo);
                }
                return arrayList;
            }
            return null;
        }
        return null;
    }

    public List<MessageVo> queryByTime(String str, long time, boolean before, int limit, CYConversation.CYConversationType cYConversationType) {
        // The cid prefix is the enum's ordinal here, not a number passed in.
        int ordinal = cYConversationType.ordinal();
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            QueryBuilder<DBMessage> queryBuilder = daoSession.getDBMessageDao().queryBuilder();
            if (before) {
                // le and ge both include a row whose time equals the given time.
                queryBuilder = queryBuilder.where(DBMessageDao.Properties.Cid.eq(ordinal + str), DBMessageDao.Properties.Time.le(time));
            } else {
                queryBuilder = queryBuilder.where(DBMessageDao.Properties.Cid.eq(ordinal + str), DBMessageDao.Properties.Time.ge(time));
            }
            // A limit of 0 means no limit.
            if (limit != 0) {
                queryBuilder = queryBuilder.limit(limit);
            }
            // Both directions sort by mid descending, so with a limit the rows with the largest
            // mids are the ones kept.
            List<DBMessage> list = queryBuilder.orderDesc(DBMessageDao.Properties.Mid).build().list();
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (DBMessage dBMessage : list) {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setFromDb(dBMessage);
                    arrayList.add(messageVo);
                }
                return arrayList;
            }
            return null;
        }
        return null;
    }

    public List<MessageVo> queryOfficialMsgByCidNotRevoke(int conversationType, String str, int limit) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // Keeps rows of this cid whose type is 25 and whose status is anything but the REVOKED
            // ordinal, newest time first; null when none match.
            List<DBMessage> list = daoSession.getDBMessageDao().queryBuilder().where(DBMessageDao.Properties.Cid.eq(conversationType + str), DBMessageDao.Properties.Status.notEq(CYMessage.Status.REVOKED.ordinal()), DBMessageDao.Properties.Type.eq(25)).orderDesc(DBMessageDao.Properties.Time).limit(limit).build().list();
            if (list != null && list.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (DBMessage dBMessage : list) {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setFromDb(dBMessage);
                    arrayList.add(messageVo);
                }
                return arrayList;
            }
            return null;
        }
        return null;
    }

    /**
     * Copies read state from each incoming message onto its stored row and writes the changed rows
     * together. Null entries, entries without a cid and mids not in the table are skipped; only
     * entries whose row was found are returned.
     */
    public List<MessageVo> refreshFromRead(List<MessageVo> list, boolean overwriteUnreadCount) {
        ArrayList arrayList = new ArrayList();
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null && list.size() > 0) {
            ArrayList updatedRows = new ArrayList();
            for (MessageVo messageVo : list) {
                if (messageVo != null && messageVo.getCid() != null) {
                    DBMessage load = daoSession.getDBMessageDao().load(messageVo.getMessageId());
                    if (load != null) {
                        load.setIsRead(messageVo.isRead);
                        load.setIsReadSuccess(messageVo.isReadSuccess);
                        // Without overwrite a count is set only on a row that has none yet: stored
                        // 0 and incoming 3 gives 3, while stored 2 and incoming 3 keeps 2.
                        if (overwriteUnreadCount) {
                            load.setUnreadcount(messageVo.getUnreadCount());
                        } else if (messageVo.getUnreadCount() > 0 && load.getUnreadcount().intValue() == 0) {
                            load.setUnreadcount(messageVo.getUnreadCount());
                        }
                        updatedRows.add(load);
                        arrayList.add(messageVo);
                        ImLog.w(TAG, "refreshFromRead mid:" + load.getMid() + " seqId:" + load.getSeqId() + " uid:" + load.getUid() + " type:" + load.getType() + " title:" + load.getTitle() + " isRead:" + load.getIsRead() + " isrReadSuccess:" + load.getIsReadSuccess());
                    }
                }
            }
            if (updatedRows.size() > 0) {
                // One transaction for all rows instead of a write per message.
                daoSession.getDBMessageDao().insertOrReplaceInTx(updatedRows);
            }
        }
        return arrayList;
    }

    // Only messages that are not stored yet are inserted.
    public void refresh(final List<MessageVo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        final ArrayList<DBMessage> arrayList = new ArrayList<>();
        for (MessageVo messageVo : list) {
            arrayList.add(messageVo.getFromDb());
        }
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    ArrayList<DBMessage> newRows = new ArrayList<>();
                    // Rows already stored are left as they are, not overwritten. If one mid
                    // appears twice in the input, both copies pass this check, the later one
                    // replaces the earlier in the insert, and the entry manager receives it twice.
                    for (DBMessage dBMessage : arrayList) {
                        if (daoSession.getDBMessageDao().load(dBMessage.getMid()) == null) {
                            newRows.add(dBMessage);
                        }
                    }
                    if (newRows.size() > 0) {
                        daoSession.getDBMessageDao().insertOrReplaceInTx(newRows);
                        // Unlike the single-message refresh, every new row is forwarded whatever
                        // its status, on the handler thread and after the insert.
                        for (DBMessage newRow : newRows) {
                            DbMessageManager.this.addSingleMessageEntry(newRow);
                            ImLog.w(DbMessageManager.TAG, "refresh mid:" + newRow.getMid() + " seqId:" + newRow.getSeqId() + " uid:" + newRow.getUid() + " type:" + newRow.getType() + " title:" + newRow.getTitle() + " isRead:" + newRow.getIsRead() + " isrReadSuccess:" + newRow.getIsReadSuccess());
                        }
                    }
                }
            }
        });
    }

    public void delete(List<Long> list) {
        // The list is read only when the task runs, so changes made to it before then are
        // included.
        this.mHandler.post(() -> deleteByMids(list));
    }
}
