/*
 * A greenDAO-backed store for ContactEntity rows, held as a lazily created singleton. Every method
 * fetches the DaoSession from DbHelper on each call, and when no session is available it does
 * nothing or returns an empty list, false or null. List queries return a fresh empty list rather
 * than null when nothing matches. Writes cover a full table replacement, an incremental
 * upsert-and-delete inside one transaction, a single-row upsert, a one-column update by uid, and
 * clearing the table.
 */
package com.drarivo.contact.data;

import android.text.TextUtils;

import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.db.DbHelper;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.db.generator.ContactEntityDao;
import com.drarivo.contact.db.generator.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.WhereCondition;

public class DbContactManager {

    private static volatile DbContactManager singleton;

    public final static int MAX_COUNT = 500;

    private DbContactManager() {}

    public static DbContactManager getInstance() {
        if (singleton == null) {
            synchronized (DbContactManager.class) {
                if (singleton == null) {
                    singleton = new DbContactManager();
                }
            }
        }
        return singleton;
    }

    public List<ContactEntity> query() {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            List<ContactEntity> tempList = session.getContactEntityDao().queryBuilder().build().list();
            if (tempList != null && tempList.size() > 0) {
                list = tempList;
            }
        }
        return list;
    }

    /**
     * The upper bound is exclusive: query(100, 150) skips 100 rows and returns at most 50.
     */
    public List<ContactEntity> query(int form, int to) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            List<ContactEntity> tempList = session.getContactEntityDao()
                    .queryBuilder()
                    .offset(form)
                    .limit((to - form))
                    .build()
                    .list();
            if (tempList != null && tempList.size() > 0) {
                list = tempList;
            }
        }
        return list;
    }

    /**
     * Passing false does not filter for unstarred rows; it returns every row.
     */
    public List<ContactEntity> query(boolean starred) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            List<ContactEntity> tempList;
            if (starred) {
                tempList = session.getContactEntityDao()
                        .queryBuilder()
                        .where(ContactEntityDao.Properties.Star.eq(true))
                        .build()
                        .list();
            } else {
                tempList = session.getContactEntityDao().queryBuilder().build().list();
            }
            if (tempList != null && tempList.size() > 0) {
                list = tempList;
            }
        }
        return list;
    }

    public void insertOrReplace(ContactEntity entity) {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            // The modify time is stamped only on this single-row path, and neither refreshAll
            // variant sets it.
            entity.setModifyTime(System.currentTimeMillis());
            session.getContactEntityDao().insertOrReplace(entity);

        }
    }

    /**
     * unique() expects at most one row per uid and gives null when no row matches.
     */
    public ContactEntity query(String uid) {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            return session.getContactEntityDao().queryBuilder()
                    .where(ContactEntityDao.Properties.Uid.eq(uid))
                    .unique();
        } else {
            return null;
        }
    }

    public boolean isFriend(String uid) {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            return session.getContactEntityDao()
                    .queryBuilder()
                    .where(ContactEntityDao.Properties.Uid.eq(uid)).buildCount().count() > 0L;
        }
        return false;
    }

    /**
     * An empty list is ignored, so an empty input never clears the table. The list must not be
     * null, because size() is called on it.
     */
    public void refreshAll(List<ContactEntity> list) {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null && list.size() > 0) {
            session.getContactEntityDao().deleteAll();
            session.getContactEntityDao().insertInTx(list);
        }
    }

    public void refreshAll(List<ContactEntity> list, List<String> delUidList) {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            // All upserts and deletes commit together. setTransactionSuccessful is reached only
            // when no exception occurred, so endTransaction in the finally block rolls back any
            // failed batch.
            session.getDatabase().beginTransaction();
            try {
                ContactEntityDao dao = session.getContactEntityDao();
                if (list != null && !list.isEmpty()) {
                    for (ContactEntity entity : list) {
                        dao.insertOrReplace(entity);
                    }
                }

                // Upserts run before deletes, so a uid that appears in both lists ends up deleted.
                // Matching entities are left attached to the DAO's identity scope.
                if (delUidList != null && !delUidList.isEmpty()) {
                    dao.queryBuilder()
                            .where(ContactEntityDao.Properties.Uid.in(delUidList))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();
                }
                session.getDatabase().setTransactionSuccessful();
            } finally {
                session.getDatabase().endTransaction();
            }
        }
    }

    public List<ContactEntity> search(String key) {
        List<ContactEntity> list = new ArrayList<>();
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            // Wraps the escaped key for a substring match. A null or empty key gives "%%", which
            // matches any row where at least one of the three columns is non-null.
            String searchWord = "%" + sqliteEscape(key) + "%";

            // A row matches when its note name, name or mobile contains the key.
            List<ContactEntity> tempList = session.getContactEntityDao().queryBuilder()
                    .whereOr(likeEscaped(ContactEntityDao.Properties.NoteName, searchWord),
                            likeEscaped(ContactEntityDao.Properties.Name, searchWord),
                            likeEscaped(ContactEntityDao.Properties.Mobile, searchWord))
                    .build().list();

            if (tempList != null && tempList.size() > 0) {
                list = tempList;
            }
        }
        return list;
    }

    /**
     * The pattern is bound as a parameter, and '/' is declared as the escape character that
     * sqliteEscape prefixes.
     */
    private WhereCondition likeEscaped(Property property, String pattern) {
        return new WhereCondition.StringCondition(property.columnName + " LIKE ? ESCAPE '/'", pattern);
    }

    /**
     * Slashes are doubled first, so the slashes added by the later replacements are not doubled
     * again. For example, "50%_a" becomes "50/%/_a".
     */
    private String sqliteEscape(CharSequence keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return "";
        }
        String word = keyWord.toString();
        word = word.replace("/", "//");
        word = word.replace("[", "/[");
        word = word.replace("]", "/]");
        word = word.replace("%", "/%");
        word = word.replace("&", "/&");
        word = word.replace("_", "/_");
        word = word.replace("(", "/(");
        word = word.replace(")", "/)");
        return word;
    }

    /**
     * Builds "update CONTACT_ENTITY set <column> =? where <uid column> =? ", choosing the column
     * from an MDOSContact.UPDATE_ code, and binds value and then uid. For example, update("u1",
     * UPDATE_NOTENAME, "Ann") sets the note name of u1 to "Ann". Raw SQL does not stamp the modify
     * time.
     */
    public void update(String uid, int code, String value) {
        String sql = "update CONTACT_ENTITY set ";
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            ContactEntityDao dao = session.getContactEntityDao();
            switch (code) {
                case MDOSContact.UPDATE_MOBILE:
                    sql += ContactEntityDao.Properties.Mobile.columnName + " =? ";
                    break;
                case MDOSContact.UPDATE_NOTENAME:
                    sql += ContactEntityDao.Properties.NoteName.columnName + " =? ";
                    break;
                case MDOSContact.UPDATE_DESCRIPTION:
                    sql += ContactEntityDao.Properties.Description.columnName + " =? ";
                    break;
                case MDOSContact.UPDATE_IS_DEL:
                    sql += ContactEntityDao.Properties.IsDel.columnName + " =? ";
                    break;
            }
            sql += "where " + ContactEntityDao.Properties.Uid.columnName + " =? ";
            Database db = dao.getDatabase();
            db.execSQL(sql, new String[]{value, uid});
        }
    }

    public void deleteAll() {
        DaoSession session = DbHelper.getInstance().getDaoSession();
        if (session != null) {
            session.getContactEntityDao().deleteAll();
        }
    }
}
