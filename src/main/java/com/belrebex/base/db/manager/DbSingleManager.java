/*
 * Stores DbSingle rows through greenDAO: refresh with one row upserts it and refresh with a list
 * replaces the whole table, both on the handler's thread, while lookups and replaceAllSingles run
 * on the caller's thread.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.base.db.generator.DbSingleDao;

import java.util.List;

public class DbSingleManager {
    private Handler mHandler;

    public DbSingleManager(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * The delete and the transactional insert are separate steps, so the table is briefly empty
     * between them.
     */
    public static void replaceAllSingles(List<DbSingle> list) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getDbSingleDao().deleteAll();
            daoSession.getDbSingleDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * Returns every row, or null when no session is open.
     */
    public List<DbSingle> query() {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            return daoSession.getDbSingleDao().loadAll();
        }
        return null;
    }

    public void refresh(final DbSingle dbSingle) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    daoSession.getDbSingleDao().insertOrReplace(dbSingle);
                }
            }
        });
    }

    public DbSingle query(String str) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // unique() throws if several rows share the uid and returns null when none does.
            return daoSession.getDbSingleDao().queryBuilder().where(DbSingleDao.Properties.Uid.eq(str)).unique();
        }
        return null;
    }

    public void refresh(final List<DbSingle> list) {
        this.mHandler.post(() -> replaceAllSingles(list));
    }
}
