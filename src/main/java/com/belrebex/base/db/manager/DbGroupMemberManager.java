/*
 * Maps group members between CYGroupMember and the DBGroupMember table, keyed by the group id cid
 * together with the member uid. Lookups run on the caller's thread. Writes build the DB rows on
 * the caller's thread and then post the database work to the constructor's Handler, so they run
 * later and in posting order. refresh replaces all members of one group, add upserts without
 * removing anyone, and the two delete methods remove a whole group or chosen uids.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBGroupMember;
import com.belrebex.base.db.generator.DBGroupMemberDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public class DbGroupMemberManager {
    private Handler mHandler;

    public DbGroupMemberManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Returns every member of the group with no explicit ordering; returns null rather than an
     * empty list when there is no session or no rows.
     */
    public List<CYGroupMember> query(long cid) {
        ImLog.w("tag","@@@@DbGroupMemberManager query groupId:" + cid);
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        ArrayList<CYGroupMember> list = null;
        if (session != null) {
            List<DBGroupMember> dbList = session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid)).build().list();
            if (dbList != null && dbList.size() > 0) {
                list = new ArrayList<>();
                for (DBGroupMember dbGroupMember : dbList) {
                    CYGroupMember groupMember = new CYGroupMember();
                    groupMember.setUid(dbGroupMember.getUid());
                    groupMember.setName(dbGroupMember.getUserName());
                    groupMember.setNickName(dbGroupMember.getNickName());
                    groupMember.setIsGag(dbGroupMember.getIsGag());
                    // The stored type is an Integer narrowed to a byte, matching the (int)
                    // widening done when members are written.
                    groupMember.setType(dbGroupMember.getType().byteValue());
                    list.add(groupMember);
                }
            }
        }
        ImLog.w("tag","@@@@DbGroupMemberManager query groupId:" + cid  + " list size:" +(list == null ? "Null" : list.size()) );
        return list;
    }

    public CYGroupMember query(long cid, String uid) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            DBGroupMember dbGroupMember = session.getDBGroupMemberDao().queryBuilder()
                    .where(DBGroupMemberDao.Properties.Cid.eq(cid), DBGroupMemberDao.Properties.Uid.eq(uid)).build().unique();
            if (dbGroupMember != null) {
                CYGroupMember member = new CYGroupMember();
                member.setUid(dbGroupMember.getUid());
                member.setName(dbGroupMember.getUserName());
                member.setNickName(dbGroupMember.getNickName());
                member.setIsGag(dbGroupMember.getIsGag());
                member.setType(dbGroupMember.getType().byteValue());
                return member;
            }
        }
        return null;
    }

    /**
     * Converts the members right away on the caller's thread, so list is read once now and later
     * changes to it do not reach the database.
     */
    public void refresh(final List<CYGroupMember> list, final long cid) {
        ArrayList<DBGroupMember> dbList = new ArrayList<>();
        for (CYGroupMember member : list) {
            DBGroupMember groupMember = new DBGroupMember();
            groupMember.setCid(cid);
            groupMember.setUid(member.getUid());
            groupMember.setUserName(member.getName());
            groupMember.setNickName(member.getNickName());
            groupMember.setIsGag(member.getIsGag());
            groupMember.setType((int) member.getType());
            dbList.add(groupMember);
        }


        ImLog.w("tag","@@@@DbGroupMemberManager refresh post dbList size:" + dbList.size() + " mHandler:" + mHandler);
        // post returns false when the handler's looper is exiting, in which case nothing is
        // written; result is only logged.
        boolean result = mHandler.post(() -> {
            ImLog.w("tag","@@@@DbGroupMemberManager refresh");
            DaoSession session = DatabaseManager.getInstance().getDaoSession();
            ImLog.w("tag","@@@@DbGroupMemberManager refresh session:" + session);

            if (session != null) {
                // Deleting every row of this group before inserting makes dbList the group's
                // complete member list; both steps run in one task, so no other task posted to
                // this handler runs between them. Example: stored uids a,b,c and list b,d leave
                // b,d.
                session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid)).buildDelete().executeDeleteWithoutDetachingEntities();//删除
                session.getDBGroupMemberDao().insertOrReplaceInTx(dbList);//添加
                ImLog.w("tag","@@@@DbGroupMemberManager refresh insertOrReplaceInTx");
            }

        });
        ImLog.w("tag","@@@@ result:" + result);
    }

    /**
     * Same conversion as refresh, but the posted task only upserts, so existing members not in
     * list are kept. Example: stored a,b plus list b,c leave a,b,c.
     */
    public void add(final List<CYGroupMember> list, final long cid) {
        ImLog.w("tag","@@@@DbGroupMemberManager add list size:" +(list == null ? 0 : list.size()) + " groupId:" + cid);
        ArrayList<DBGroupMember> dbList = new ArrayList<>();
        for (CYGroupMember member : list) {
            DBGroupMember groupMember = new DBGroupMember();
            groupMember.setCid(cid);
            groupMember.setUid(member.getUid());
            groupMember.setUserName(member.getName());
            groupMember.setNickName(member.getNickName());
            groupMember.setIsGag(member.getIsGag());
            groupMember.setType((int) member.getType());
            dbList.add(groupMember);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().insertOrReplaceInTx(dbList);//添加
                }
            }
        });
    }

    /**
     * Posts removal of every member row of the group.
     */
    public void delete(final long cid) {
        ImLog.w("tag","@@@@DbGroupMemberManager delete groupId:" + cid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid)).buildDelete().executeDeleteWithoutDetachingEntities();//删除
                }
            }
        });
    }

    /**
     * Removes only rows of this group whose uid is in uids; the uid list is read when the task
     * runs.
     */
    public void delete(final long cid, final List<String> uids) {
        ImLog.w("tag","@@@@DbGroupMemberManager delete uids:" + (uids==null ?0:uids.size()) + " cid:" + cid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDBGroupMemberDao().queryBuilder().where(DBGroupMemberDao.Properties.Cid.eq(cid), DBGroupMemberDao.Properties.Uid.in(uids)).buildDelete().executeDeleteWithoutDetachingEntities();//删除
                }
            }
        });
    }
}
