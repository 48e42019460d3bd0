/*
 * Keeps the official account table in step with account objects, converting each
 * CYOfficialAccountVo with getFromDb. The refresh and delete methods post their writes to the
 * handler given at construction, while the static helpers and the lookups run at once on the
 * caller's thread.
 */
package com.belrebex.base.db.manager;

import android.os.Handler;

import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.base.db.generator.DBOfficialAccountDao;
import com.belrebex.base.db.generator.DaoSession;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.List;

public class DbOfficialManager {
    private Handler mHandler;

    public DbOfficialManager(Handler handler) {
        this.mHandler = handler;
    }

    public static void saveOfficialAccount(CYOfficialAccountVo cYOfficialAccountVo) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getDBOfficialAccountDao().insertOrReplace(cYOfficialAccountVo.getFromDb());
        }
    }

    /**
     * The conversion runs before the session check. deleteAll is not part of the insert's
     * transaction, so a reader between the two steps sees an empty table.
     */
    public static void replaceAllOfficialAccounts(List<CYOfficialAccountVo> list) {
        ArrayList arrayList = new ArrayList();
        for (CYOfficialAccountVo cYOfficialAccountVo : list) {
            arrayList.add(cYOfficialAccountVo.getFromDb());
        }
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            daoSession.getDBOfficialAccountDao().deleteAll();
            daoSession.getDBOfficialAccountDao().insertOrReplaceInTx(arrayList);
        }
    }

    public void delete(final long accountId) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
                if (daoSession != null) {
                    // Removes every row with this account id, not only one primary key.
                    daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        });
    }

    public DBOfficialAccount getOfficialById(long accountId) {
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // unique() throws if more than one row has this account id and returns null when none
            // does.
            return daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.AccountId.eq(Long.valueOf(accountId))).unique();
        }
        return null;
    }

    public void refresh(final List<CYOfficialAccountVo> list) {
        // Replaces the whole table on the handler thread.
        this.mHandler.post(() -> replaceAllOfficialAccounts(list));
    }

    public List<DBOfficialAccount> searchByKey(String str) {
        ArrayList arrayList = new ArrayList();
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        // The key is placed inside LIKE wildcards unescaped, so % or _ in it also act as wildcards
        // and an empty key matches every non-null name; an empty list is returned without a
        // session.
        return daoSession != null ? daoSession.getDBOfficialAccountDao().queryBuilder().where(DBOfficialAccountDao.Properties.Name.like("%" + str + "%")).list() : arrayList;
    }

    public void refresh(final CYOfficialAccountVo cYOfficialAccountVo) {
        this.mHandler.post(() -> saveOfficialAccount(cYOfficialAccountVo));
    }
}
