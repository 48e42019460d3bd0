/*
 * Declares schema version 17 and the set of eight DAOs, so it can create or drop every table and
 * hand out DaoSession objects over one database. The constructor registers each DAO class, which
 * fills the daoConfigMap that every newSession call passes on. DaoSession looks up each of its
 * DAOs in that map, so every DAO it uses must be registered here. The nested open helpers tie
 * table creation and version changes to Android's database opening.
 */
package com.belrebex.base.db.generator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 17): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base class and the open helpers; raising it makes an existing database go
     * through onUpgrade when it is opened, and with DevOpenHelper that wipes all data.
     */
    public static final int SCHEMA_VERSION = 17;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes its createTable call fail.
        DBGroupMemberDao.createTable(db, ifNotExists);
        DBMessageDao.createTable(db, ifNotExists);
        DBOfficialAccountDao.createTable(db, ifNotExists);
        DbConversationDao.createTable(db, ifNotExists);
        DbGroupDao.createTable(db, ifNotExists);
        DbSingleDao.createTable(db, ifNotExists);
        EmojiMessageEntityDao.createTable(db, ifNotExists);
        JoinGroupEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DBGroupMemberDao.dropTable(db, ifExists);
        DBMessageDao.dropTable(db, ifExists);
        DBOfficialAccountDao.dropTable(db, ifExists);
        DbConversationDao.dropTable(db, ifExists);
        DbGroupDao.dropTable(db, ifExists);
        DbSingleDao.dropTable(db, ifExists);
        EmojiMessageEntityDao.dropTable(db, ifExists);
        JoinGroupEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening for writing runs onCreate on a new database or onUpgrade on one with an older
        // version, so an older database is emptied before the session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBGroupMemberDao.class);
        registerDaoClass(DBMessageDao.class);
        registerDaoClass(DBOfficialAccountDao.class);
        registerDaoClass(DbConversationDao.class);
        registerDaoClass(DbGroupDao.class);
        registerDaoClass(DbSingleDao.class);
        registerDaoClass(EmojiMessageEntityDao.class);
        registerDaoClass(JoinGroupEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means that loads by key within one session share entity instances.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper records SCHEMA_VERSION as the database version, and that version decides
            // whether onCreate or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a database with no version yet, so the tables are created without IF
            // NOT EXISTS.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even if a table is missing, and onCreate then
            // rebuilds every table empty; oldVersion and newVersion are only logged.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
