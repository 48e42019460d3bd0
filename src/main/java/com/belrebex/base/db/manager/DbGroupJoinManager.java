/*
 * Stores the group-join entries (JoinGroupEntity) through the current user's DAO session. Reads
 * run on the caller's thread, and writes are posted to the Handler given to the constructor.
 * insert with a list replaces the whole table, while insert with one entity and delete change
 * single rows.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.JoinGroupEntityDao;

import java.util.ArrayList;
import java.util.List;

public class DbGroupJoinManager {
    private Handler mHandler;

    DbGroupJoinManager joinManager;

    public DbGroupJoinManager(Handler handler) {
        mHandler = handler;
    }

    public List<JoinGroupEntity> query() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        // Starts as an empty list so callers get an empty result, never null, when there is no
        // session or no rows; rows come newest first by CreateTime.
        ArrayList<JoinGroupEntity> list = new ArrayList<>();
        if (session != null) {
            List<JoinGroupEntity> groups = session.getJoinGroupEntityDao().queryBuilder().orderDesc(JoinGroupEntityDao.Properties.CreateTime).build().list();
            if (groups != null)
                list.addAll(groups);
        }
        return list;
    }

    public void insert(final List<JoinGroupEntity> list) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // Clearing first makes the posted list the complete new content of the table;
                    // both calls run in the same task, so no other task posted to this handler
                    // runs between them.
                    session.getJoinGroupEntityDao().deleteAll();
                    session.getJoinGroupEntityDao().insertOrReplaceInTx(list);
                }
            }
        });
    }

    public void insert(final JoinGroupEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    session.getJoinGroupEntityDao().insertOrReplaceInTx(entity);
                }
            }
        });
    }

    public void delete(final long groupId, final String uid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession session = DatabaseManager.getInstance().getDaoSession();
                if (session != null) {
                    // Rows must match both groupId and uid; the delete runs as one bulk SQL
                    // statement and does not detach entities already cached by the session.
                    session.getJoinGroupEntityDao().queryBuilder()
                            .where(JoinGroupEntityDao.Properties.GroupId.eq(groupId),
                                    JoinGroupEntityDao.Properties.Uid.eq(uid))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }
}
