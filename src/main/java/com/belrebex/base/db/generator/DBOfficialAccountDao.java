/*
 * Maps DBOfficialAccount objects to rows of the DBOFFICIAL_ACCOUNT table for greenDAO, keyed by
 * the long accountId stored in the _id column. Writes go through bindValues, which puts each field
 * into a prepared statement at a 1-based position one higher than the field's Properties ordinal.
 * Reads go through readKey and the two readEntity methods, which take columns from a cursor at
 * offset plus that same ordinal. The Properties ordinals, the column list in createTable, the bind
 * positions and the cursor indices must all stay in the same order, so adding or moving a column
 * means changing all four. When built with a DaoSession, the DAO hands that session to every
 * entity it attaches.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBOfficialAccount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBOFFICIAL_ACCOUNT".
*/
public class DBOfficialAccountDao extends AbstractDao<DBOfficialAccount, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable repeat as literals.
     */
    public static final String TABLENAME = "DBOFFICIAL_ACCOUNT";

    /**
     * Properties of entity DBOfficialAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; AccountId is the only one flagged as key, and it maps to _id rather than to a
         * column named after the field.
         */
        public final static Property AccountId = new Property(0, long.class, "accountId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Note = new Property(2, String.class, "note", false, "NOTE");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property PosId = new Property(4, String.class, "posId", false, "POS_ID");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Buttons = new Property(6, String.class, "buttons", false, "BUTTONS");
        public final static Property UnlockTime = new Property(7, int.class, "unlockTime", false, "UNLOCK_TIME");
        /**
         * Boolean properties are stored as INTEGER 0 or 1, as bindValues and readEntity show.
         */
        public final static Property IsOfficial = new Property(8, boolean.class, "isOfficial", false, "IS_OFFICIAL");
        public final static Property IsSystem = new Property(9, boolean.class, "isSystem", false, "IS_SYSTEM");
        public final static Property CanSetDND = new Property(10, boolean.class, "canSetDND", false, "CAN_SET_DND");
        public final static Property CanUnfollow = new Property(11, boolean.class, "canUnfollow", false, "CAN_UNFOLLOW");
        public final static Property Hotspot = new Property(12, long.class, "hotspot", false, "HOTSPOT");
        public final static Property IsCorporate = new Property(13, boolean.class, "isCorporate", false, "IS_CORPORATE");
        public final static Property SrvType = new Property(14, int.class, "srvType", false, "SRV_TYPE");
    }

    /**
     * Stays null when the single-argument constructor is used, and attachEntity passes it to
     * entities as it is.
     */
    private DaoSession daoSession;


    public DBOfficialAccountDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor so that entities this DAO attaches get a reference back to
     * the session.
     */
    public DBOfficialAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become nullable TEXT columns and primitive fields become INTEGER NOT NULL,
        // so only name, note, icon, posId and buttons can hold NULL; declaring _id as INTEGER
        // PRIMARY KEY makes it the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DBOFFICIAL_ACCOUNT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: accountId
                "\"NAME\" TEXT," + // 1: name
                "\"NOTE\" TEXT," + // 2: note
                "\"ICON\" TEXT," + // 3: icon
                "\"POS_ID\" TEXT," + // 4: posId
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"BUTTONS\" TEXT," + // 6: buttons
                "\"UNLOCK_TIME\" INTEGER NOT NULL ," + // 7: unlockTime
                "\"IS_OFFICIAL\" INTEGER NOT NULL ," + // 8: isOfficial
                "\"IS_SYSTEM\" INTEGER NOT NULL ," + // 9: isSystem
                "\"CAN_SET_DND\" INTEGER NOT NULL ," + // 10: canSetDND
                "\"CAN_UNFOLLOW\" INTEGER NOT NULL ," + // 11: canUnfollow
                "\"HOTSPOT\" INTEGER NOT NULL ," + // 12: hotspot
                "\"IS_CORPORATE\" INTEGER NOT NULL ," + // 13: isCorporate
                "\"SRV_TYPE\" INTEGER NOT NULL );"); // 14: srvType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBOFFICIAL_ACCOUNT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DBOfficialAccount entity) {
        // Bindings must be cleared first because a null string field is skipped rather than bound.
        // On a reused statement the skipped slot would otherwise keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // Each position is the Properties ordinal plus one; for example Status (ordinal 5) binds
        // at 6 and SrvType (ordinal 14) binds at 15.
        stmt.bindLong(1, entity.getAccountId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(3, note);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String posId = entity.getPosId();
        if (posId != null) {
            stmt.bindString(5, posId);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String buttons = entity.getButtons();
        if (buttons != null) {
            stmt.bindString(7, buttons);
        }
        stmt.bindLong(8, entity.getUnlockTime());
        // Booleans go in as 1L or 0L, so isOfficial true is stored as 1.
        stmt.bindLong(9, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSystem() ? 1L: 0L);
        stmt.bindLong(11, entity.getCanSetDND() ? 1L: 0L);
        stmt.bindLong(12, entity.getCanUnfollow() ? 1L: 0L);
        stmt.bindLong(13, entity.getHotspot());
        stmt.bindLong(14, entity.getIsCorporate() ? 1L: 0L);
        stmt.bindLong(15, entity.getSrvType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBOfficialAccount entity) {
        // Does the same bindings as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement; the two methods must be kept identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAccountId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(3, note);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String posId = entity.getPosId();
        if (posId != null) {
            stmt.bindString(5, posId);
        }
        stmt.bindLong(6, entity.getStatus());
 
        String buttons = entity.getButtons();
        if (buttons != null) {
            stmt.bindString(7, buttons);
        }
        stmt.bindLong(8, entity.getUnlockTime());
        stmt.bindLong(9, entity.getIsOfficial() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSystem() ? 1L: 0L);
        stmt.bindLong(11, entity.getCanSetDND() ? 1L: 0L);
        stmt.bindLong(12, entity.getCanUnfollow() ? 1L: 0L);
        stmt.bindLong(13, entity.getHotspot());
        stmt.bindLong(14, entity.getIsCorporate() ? 1L: 0L);
        stmt.bindLong(15, entity.getSrvType());
    }

    @Override
    public final void attachEntity(DBOfficialAccount entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DBOfficialAccount entity) {
        // Returns null only for a null entity; otherwise it boxes the long accountId.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DBOfficialAccount entity) {
        // Calling this always throws, so callers cannot use it to test whether an entity of this
        // DAO has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public DBOfficialAccount readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the Properties ordinal, which lets this block of columns
        // follow others in a joined cursor. NULL text columns become null, and a flag column reads
        // true for any nonzero value, so 2 reads as true.
        DBOfficialAccount entity = new DBOfficialAccount(
            cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // note
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // posId
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // buttons
            cursor.getInt(offset + 7), // unlockTime
            cursor.getShort(offset + 8) != 0, // isOfficial
            cursor.getShort(offset + 9) != 0, // isSystem
            cursor.getShort(offset + 10) != 0, // canSetDND
            cursor.getShort(offset + 11) != 0, // canUnfollow
            cursor.getLong(offset + 12), // hotspot
            cursor.getShort(offset + 13) != 0, // isCorporate
            cursor.getInt(offset + 14) // srvType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBOfficialAccount entity, int offset) {
        // Fills an existing object instead of creating a new one, using the same column positions
        // as the constructor-based readEntity; both methods must change together.
        entity.setAccountId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setButtons(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnlockTime(cursor.getInt(offset + 7));
        entity.setIsOfficial(cursor.getShort(offset + 8) != 0);
        entity.setIsSystem(cursor.getShort(offset + 9) != 0);
        entity.setCanSetDND(cursor.getShort(offset + 10) != 0);
        entity.setCanUnfollow(cursor.getShort(offset + 11) != 0);
        entity.setHotspot(cursor.getLong(offset + 12));
        entity.setIsCorporate(cursor.getShort(offset + 13) != 0);
        entity.setSrvType(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DBOfficialAccount entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid is the key and is written back into the
        // entity. For example, inserting an entity whose accountId is 42 yields rowId 42 and
        // leaves accountId as 42.
        entity.setAccountId(rowId);
        return rowId;
    }
    
}
