/*
 * Maps DbSingle entities to rows of the DB_SINGLE table through greenDAO's AbstractDao, keyed by a
 * text uid instead of a numeric row id. Its three flag properties use boxed Boolean, so every
 * column after the key can hold NULL. Each bind and read step carries that null through instead of
 * turning it into false. Writes go through bindValues, loads go through readEntity, and
 * attachEntity gives each entity the stored session.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbSingle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_SINGLE".
 */
public class DbSingleDao extends AbstractDao<DbSingle, String> {

    public static final String TABLENAME = "DB_SINGLE";

    /**
     * Properties of entity DbSingle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        /**
         * Boxed Boolean gives three states: true is stored as 1, false as 0, and null as SQL NULL.
         */
        public final static Property IsMute = new Property(1, Boolean.class, "isMute", false, "IS_MUTE");
        public final static Property IsBlack = new Property(2, Boolean.class, "isBlack", false, "IS_BLACK");
        public final static Property IsTop = new Property(3, Boolean.class, "isTop", false, "IS_TOP");
    }

    private DaoSession daoSession;


    public DbSingleDao(DaoConfig config) {
        super(config);
    }
    
    public DbSingleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The flag columns omit NOT NULL so a null Boolean can be kept. The UID text key is NOT
        // NULL, so an entity with a null uid cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SINGLE\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"IS_MUTE\" INTEGER," + // 1: isMute
                "\"IS_BLACK\" INTEGER," + // 2: isBlack
                "\"IS_TOP\" INTEGER);"); // 3: isTop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SINGLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbSingle entity) {
        // After clearBindings, a null uid or flag is left unbound and therefore written as NULL.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        Boolean isMute = entity.getIsMute();
        if (isMute != null) {
            stmt.bindLong(2, isMute ? 1L: 0L);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(3, isBlack ? 1L: 0L);
        }
 
        Boolean isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(4, isTop ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbSingle entity) {
        // Binds exactly as the DatabaseStatement overload does, so the two must be edited
        // together.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        Boolean isMute = entity.getIsMute();
        if (isMute != null) {
            stmt.bindLong(2, isMute ? 1L: 0L);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(3, isBlack ? 1L: 0L);
        }
 
        Boolean isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(4, isTop ? 1L: 0L);
        }
    }

    @Override
    public final void attachEntity(DbSingle entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Although UID is NOT NULL, the read still checks isNull and returns null for a missing
        // value.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbSingle readEntity(Cursor cursor, int offset) {
        // For each flag, a NULL column gives null, 1 gives true and 0 gives false; the conditional
        // expression boxes the comparison into a Boolean so null can pass through.
        DbSingle entity = new DbSingle( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isMute
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isBlack
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isTop
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbSingle entity, int offset) {
        // Refreshes an existing entity in place with the same null-aware mapping as the
        // constructing readEntity.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsMute(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setIsBlack(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setIsTop(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    public final String updateKeyAfterInsert(DbSingle entity, long rowId) {
        // The rowId is ignored because the key is the text uid, not SQLite's row id; the uid
        // already on the entity is returned unchanged.
        return entity.getUid();
    }
    
    @Override
    public String getKey(DbSingle entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbSingle entity) {
        // An entity has a key exactly when its uid is non-null.
        return entity.getUid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
