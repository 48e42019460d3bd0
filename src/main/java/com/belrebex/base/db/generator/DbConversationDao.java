/*
 * Maps DbConversation objects to rows of the DB_CONVERSATION SQLite table for greenDAO, keyed by
 * the string cid. createTable and dropTable manage the schema. The two bindValues overloads write
 * an entity's 21 fields into statement parameters 1 to 21 in column order, and the readEntity
 * methods read them back from a cursor starting at a given column offset. A column's index in
 * Properties, its bind position minus one, and its cursor offset must all agree, so adding or
 * reordering a column means editing the schema, both bind methods, both read methods and
 * Properties together. Entities that pass through attachEntity also receive the DAO's session.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbConversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB_CONVERSATION".
*/
public class DbConversationDao extends AbstractDao<DbConversation, String> {

    /**
     * The same name is hard-coded in the SQL strings of createTable and dropTable, so renaming the
     * table means editing all three.
     */
    public static final String TABLENAME = "DB_CONVERSATION";

    /**
     * Properties of entity DbConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column index, used as the cursor offset and as the
         * bind position minus one. Cid is the only property flagged as primary key, and it is the
         * String key type of this DAO.
         */
        public final static Property Cid = new Property(0, String.class, "cid", true, "CID");
        public final static Property ConversationType = new Property(1, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property LastMessage = new Property(3, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property UnreadCount = new Property(4, Integer.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property LastPullMid = new Property(5, Long.class, "lastPullMid", false, "LAST_PULL_MID");
        /**
         * Boolean properties are stored as INTEGER 0 or 1 in NOT NULL columns, because their Java
         * type is the primitive boolean.
         */
        public final static Property IsNotification = new Property(6, boolean.class, "isNotification", false, "IS_NOTIFICATION");
        public final static Property IsTop = new Property(7, boolean.class, "isTop", false, "IS_TOP");
        public final static Property IsBlack = new Property(8, boolean.class, "isBlack", false, "IS_BLACK");
        /**
         * The property name is capitalised here, unlike the others. Query code that looks this
         * property up by name must use it exactly as written.
         */
        public final static Property LastModifyTime = new Property(9, long.class, "LastModifyTime", false, "LAST_MODIFY_TIME");
        public final static Property Token = new Property(10, String.class, "token", false, "TOKEN");
        public final static Property Draft = new Property(11, String.class, "draft", false, "DRAFT");
        public final static Property LastMid = new Property(12, long.class, "lastMid", false, "LAST_MID");
        public final static Property IsRead = new Property(13, boolean.class, "isRead", false, "IS_READ");
        public final static Property AvatarUrl = new Property(14, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property CanSetDND = new Property(15, boolean.class, "canSetDND", false, "CAN_SET_DND");
        public final static Property BusinessId = new Property(16, String.class, "businessId", false, "BUSINESS_ID");
        public final static Property LastEssayMessage = new Property(17, String.class, "lastEssayMessage", false, "LAST_ESSAY_MESSAGE");
        public final static Property UnreadEssayCount = new Property(18, Integer.class, "unreadEssayCount", false, "UNREAD_ESSAY_COUNT");
        public final static Property OfficialType = new Property(19, Integer.class, "officialType", false, "OFFICIAL_TYPE");
        public final static Property ClearEssayCountTime = new Property(20, long.class, "clearEssayCountTime", false, "CLEAR_ESSAY_COUNT_TIME");
    }

    /**
     * This stays null when the single-argument constructor is used, and attachEntity then hands
     * null to the entity.
     */
    private DaoSession daoSession;


    public DbConversationDao(DaoConfig config) {
        super(config);
    }
    
    public DbConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this against an existing table succeeds instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Wrapper-typed properties (Integer, Long, String) map to nullable columns, and primitive
        // ones map to NOT NULL columns. CID is also NOT NULL, so every row must carry a key.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CONVERSATION\" (" + //
                "\"CID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cid
                "\"CONVERSATION_TYPE\" INTEGER," + // 1: conversationType
                "\"NAME\" TEXT," + // 2: name
                "\"LAST_MESSAGE\" TEXT," + // 3: lastMessage
                "\"UNREAD_COUNT\" INTEGER," + // 4: unreadCount
                "\"LAST_PULL_MID\" INTEGER," + // 5: lastPullMid
                "\"IS_NOTIFICATION\" INTEGER NOT NULL ," + // 6: isNotification
                "\"IS_TOP\" INTEGER NOT NULL ," + // 7: isTop
                "\"IS_BLACK\" INTEGER NOT NULL ," + // 8: isBlack
                "\"LAST_MODIFY_TIME\" INTEGER NOT NULL ," + // 9: LastModifyTime
                "\"TOKEN\" TEXT," + // 10: token
                "\"DRAFT\" TEXT," + // 11: draft
                "\"LAST_MID\" INTEGER NOT NULL ," + // 12: lastMid
                "\"IS_READ\" INTEGER NOT NULL ," + // 13: isRead
                "\"AVATAR_URL\" TEXT," + // 14: avatarUrl
                "\"CAN_SET_DND\" INTEGER NOT NULL ," + // 15: canSetDND
                "\"BUSINESS_ID\" TEXT," + // 16: businessId
                "\"LAST_ESSAY_MESSAGE\" TEXT," + // 17: lastEssayMessage
                "\"UNREAD_ESSAY_COUNT\" INTEGER," + // 18: unreadEssayCount
                "\"OFFICIAL_TYPE\" INTEGER," + // 19: officialType
                "\"CLEAR_ESSAY_COUNT_TIME\" INTEGER NOT NULL );"); // 20: clearEssayCountTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping an absent table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbConversation entity) {
        // Null fields below are skipped rather than bound. Clearing first makes a skipped
        // parameter read as SQL NULL. Without it, a reused statement would keep the previous
        // entity's value at that position.
        stmt.clearBindings();
 
        String cid = entity.getCid();
        // If cid is null, parameter 1 stays NULL and the NOT NULL constraint on CID rejects the
        // row.
        if (cid != null) {
            stmt.bindString(1, cid);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            // The Integer is unboxed and widened to long, the only integer type the bind API
            // takes.
            stmt.bindLong(2, conversationType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(4, lastMessage);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(5, unreadCount);
        }
 
        Long lastPullMid = entity.getLastPullMid();
        if (lastPullMid != null) {
            stmt.bindLong(6, lastPullMid);
        }
        // Booleans are written as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsBlack() ? 1L: 0L);
        // Primitive fields cannot be null, so they are always bound, with no null check. An unset
        // long is written as 0.
        stmt.bindLong(10, entity.getLastModifyTime());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(11, token);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(12, draft);
        }
        // Position 13 matches column index 12. Parameter numbers are one-based while Properties
        // indices are zero-based.
        stmt.bindLong(13, entity.getLastMid());
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(15, avatarUrl);
        }
        stmt.bindLong(16, entity.getCanSetDND() ? 1L: 0L);
 
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(17, businessId);
        }
 
        String lastEssayMessage = entity.getLastEssayMessage();
        if (lastEssayMessage != null) {
            stmt.bindString(18, lastEssayMessage);
        }
 
        Integer unreadEssayCount = entity.getUnreadEssayCount();
        if (unreadEssayCount != null) {
            stmt.bindLong(19, unreadEssayCount);
        }
 
        Integer officialType = entity.getOfficialType();
        if (officialType != null) {
            stmt.bindLong(20, officialType);
        }
        // Position 21 is the last parameter and corresponds to Properties index 20, the final
        // column.
        stmt.bindLong(21, entity.getClearEssayCountTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbConversation entity) {
        // This overload takes the Android SQLiteStatement directly but binds exactly as the
        // DatabaseStatement version does. Both must be kept identical, or rows will differ
        // depending on which statement type greenDAO uses.
        stmt.clearBindings();
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(1, cid);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(2, conversationType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(4, lastMessage);
        }
 
        Integer unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindLong(5, unreadCount);
        }
 
        Long lastPullMid = entity.getLastPullMid();
        if (lastPullMid != null) {
            stmt.bindLong(6, lastPullMid);
        }
        stmt.bindLong(7, entity.getIsNotification() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsBlack() ? 1L: 0L);
        stmt.bindLong(10, entity.getLastModifyTime());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(11, token);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(12, draft);
        }
        stmt.bindLong(13, entity.getLastMid());
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(15, avatarUrl);
        }
        stmt.bindLong(16, entity.getCanSetDND() ? 1L: 0L);
 
        String businessId = entity.getBusinessId();
        if (businessId != null) {
            stmt.bindString(17, businessId);
        }
 
        String lastEssayMessage = entity.getLastEssayMessage();
        if (lastEssayMessage != null) {
            stmt.bindString(18, lastEssayMessage);
        }
 
        Integer unreadEssayCount = entity.getUnreadEssayCount();
        if (unreadEssayCount != null) {
            stmt.bindLong(19, unreadEssayCount);
        }
 
        Integer officialType = entity.getOfficialType();
        if (officialType != null) {
            stmt.bindLong(20, officialType);
        }
        stmt.bindLong(21, entity.getClearEssayCountTime());
    }

    @Override
    public final void attachEntity(DbConversation entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the entity is given this DAO's session, which
        // is null if the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the cid column at offset + 0. For example, with offset 5 the key is read from
        // cursor column 5, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbConversation readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row. With offset 3, cid
        // comes from column 3 and clearEssayCountTime from column 23. Nullable columns are tested
        // with isNull first, so a NULL becomes a Java null rather than a number.
        DbConversation entity = new DbConversation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // conversationType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastMessage
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // unreadCount
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // lastPullMid
            cursor.getShort(offset + 6) != 0, // isNotification
            cursor.getShort(offset + 7) != 0, // isTop
            cursor.getShort(offset + 8) != 0, // isBlack
            cursor.getLong(offset + 9), // LastModifyTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // token
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // draft
            cursor.getLong(offset + 12), // lastMid
            cursor.getShort(offset + 13) != 0, // isRead
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // avatarUrl
            cursor.getShort(offset + 15) != 0, // canSetDND
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // businessId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastEssayMessage
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // unreadEssayCount
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // officialType
            cursor.getLong(offset + 20) // clearEssayCountTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbConversation entity, int offset) {
        // This fills an existing object in place, so every field is overwritten, including ones
        // that become null. It uses the same column mapping as the constructor-based readEntity
        // above.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversationType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnreadCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLastPullMid(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIsNotification(cursor.getShort(offset + 6) != 0);
        entity.setIsTop(cursor.getShort(offset + 7) != 0);
        entity.setIsBlack(cursor.getShort(offset + 8) != 0);
        entity.setLastModifyTime(cursor.getLong(offset + 9));
        entity.setToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDraft(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastMid(cursor.getLong(offset + 12));
        entity.setIsRead(cursor.getShort(offset + 13) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCanSetDND(cursor.getShort(offset + 15) != 0);
        entity.setBusinessId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastEssayMessage(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnreadEssayCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setOfficialType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setClearEssayCountTime(cursor.getLong(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(DbConversation entity, long rowId) {
        // The key is the application-assigned cid string, so the rowId from SQLite is ignored and
        // the entity's own cid is returned unchanged.
        return entity.getCid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbConversation entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbConversation entity) {
        // The entity must be non-null here. The result is true only once cid has been set,
        // whatever the other fields hold.
        return entity.getCid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity, matched by its cid.
        return true;
    }
    
}
