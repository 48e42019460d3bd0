/*
 * Caches group records, converted between GroupVo and DbGroup, in the current user's database.
 * Reads run on the caller's thread and return null when there is no session or no matching row.
 * Every write is posted to the constructor's Handler and runs later in posting order. refreshAll
 * replaces the whole table, refresh with a list or one group upserts by primary key, and delete
 * removes one group by id.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbGroupDao;
import com.belrebex.base.model.GroupVo;

import java.util.ArrayList;
import java.util.List;

public class DbGroupManager {

    private Handler mHandler;

    public DbGroupManager(Handler handler) {
        mHandler = handler;
    }

    /**
     * Returns all groups sorted by GroupName ascending; returns null rather than an empty list
     * when nothing is stored.
     */
    public List<GroupVo> query() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            List<DbGroup> dbList = session.getDbGroupDao().queryBuilder().orderAsc(DbGroupDao.Properties.GroupName).build().list();
            if (dbList != null && dbList.size() > 0) {
                ArrayList<GroupVo> list = new ArrayList<GroupVo>();
                for (DbGroup group : dbList) {
                    GroupVo groupVo = new GroupVo();
                    groupVo.setFromDb(group);
                    list.add(groupVo);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Loads by the groupId primary key.
     */
    public GroupVo query(long groupId) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        if (session != null) {
            DbGroup group = session.getDbGroupDao().load(groupId);
            if (group != null) {
                GroupVo groupVo = new GroupVo();
                groupVo.setFromDb(group);
                return groupVo;
            }
        }
        return null;
    }

    /**
     * getFromDb runs inside the posted task, so the stored row reflects the group's state when the
     * task executes.
     */
    public void refresh(final GroupVo group) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getDbGroupDao().insertOrReplace(group.getFromDb());
                }
            }
        });
    }

    public void refreshAll(final List<GroupVo> groups) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The GroupVo list is read on the handler thread, so changes the caller makes to
                // it before the task runs are seen by the task.
                ArrayList<DbGroup> dbList = new ArrayList<DbGroup>();
                for (GroupVo groupVo: groups) {
                    dbList.add(groupVo.getFromDb());
                }
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // Clears the table before writing, so groups absent from the list are dropped;
                    // an empty list leaves the table empty.
                    session.getDbGroupDao().deleteAll();
                    session.getDbGroupDao().insertOrReplaceInTx(dbList);
                }
            }
        });
    }

    public void refresh(final List<GroupVo> groups) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<DbGroup> dbList = new ArrayList<DbGroup>();
                for (GroupVo groupVo: groups) {
                    dbList.add(groupVo.getFromDb());
                }
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // Upsert only: existing groups not in the list stay stored.
                    session.getDbGroupDao().insertOrReplaceInTx(dbList);
                }
            }
        });
    }

    public void delete(final long groupId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // Deletes only the group row; member rows kept by DbGroupMemberManager are not
                    // touched here.
                    session.getDbGroupDao().deleteByKey(groupId);
                }
            }
        });
    }
}
