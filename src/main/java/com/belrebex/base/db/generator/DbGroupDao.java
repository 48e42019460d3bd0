/*
 * Maps DbGroup entities to rows of the DB_GROUP table through greenDAO's AbstractDao, keyed by the
 * long group id. Four places describe the same 21 columns in the same order: the Properties
 * ordinals, the CREATE TABLE column order, the 1-based statement bind positions and the 0-based
 * cursor offsets. A column that is added, removed or moved must therefore be changed in all four
 * together. Inserts and updates go through bindValues, loads go through readEntity, and
 * attachEntity hands each managed entity the session this DAO was built with.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DbGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_GROUP".
 */
public class DbGroupDao extends AbstractDao<DbGroup, Long> {

    /**
     * The table name is also written out as a literal in createTable and dropTable, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "DB_GROUP";

    /**
     * Properties of entity DbGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: it equals the cursor offset and is one less than
         * the bind index. GroupId is the only property flagged as primary key, and its column name
         * GROUPID has no underscore, unlike the pattern of the other columns.
         */
        public final static Property GroupId = new Property(0, long.class, "groupId", true, "GROUPID");
        public final static Property GmtCreate = new Property(1, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(3, String.class, "groupAvatar", false, "GROUP_AVATAR");
        public final static Property Members = new Property(4, String.class, "members", false, "MEMBERS");
        public final static Property CreatorId = new Property(5, String.class, "creatorId", false, "CREATOR_ID");
        public final static Property GroupToken = new Property(6, String.class, "groupToken", false, "GROUP_TOKEN");
        /**
         * The eight boolean properties (IsTop, IsMute, IsGag, BackMask, JoinOnlyAdmin, JoinAuth,
         * CanUseAt, AutoFeedback) use primitive boolean. Their columns are therefore INTEGER NOT
         * NULL and hold 1 or 0, never NULL.
         */
        public final static Property IsTop = new Property(7, boolean.class, "isTop", false, "IS_TOP");
        public final static Property IsMute = new Property(8, boolean.class, "isMute", false, "IS_MUTE");
        public final static Property IsGag = new Property(9, boolean.class, "isGag", false, "IS_GAG");
        /**
         * The primitive int and long properties (AllMemberCount, MemberVersion, Type) also map to
         * INTEGER NOT NULL columns, so an unset field is stored as 0 rather than NULL.
         */
        public final static Property AllMemberCount = new Property(10, int.class, "allMemberCount", false, "ALL_MEMBER_COUNT");
        public final static Property MemberVersion = new Property(11, long.class, "memberVersion", false, "MEMBER_VERSION");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property ExtraId = new Property(13, String.class, "extraId", false, "EXTRA_ID");
        public final static Property GroupNotice = new Property(14, String.class, "groupNotice", false, "GROUP_NOTICE");
        public final static Property BackMask = new Property(15, boolean.class, "backMask", false, "BACK_MASK");
        public final static Property JoinOnlyAdmin = new Property(16, boolean.class, "joinOnlyAdmin", false, "JOIN_ONLY_ADMIN");
        public final static Property JoinAuth = new Property(17, boolean.class, "joinAuth", false, "JOIN_AUTH");
        public final static Property CanUseAt = new Property(18, boolean.class, "canUseAt", false, "CAN_USE_AT");
        public final static Property AutoFeedback = new Property(19, boolean.class, "autoFeedback", false, "AUTO_FEEDBACK");
        public final static Property Background = new Property(20, String.class, "background", false, "BACKGROUND");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, leaving daoSession null.
     */
    public DbGroupDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is kept so attachEntity can hand it to each entity this DAO attaches.
     */
    public DbGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns are nullable to match the String properties, while every boolean, int and
        // long property gets INTEGER NOT NULL. GROUPID is INTEGER PRIMARY KEY, which in SQLite
        // makes it an alias of the row id, the value updateKeyAfterInsert later copies into the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_GROUP\" (" + //
                "\"GROUPID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GMT_CREATE\" TEXT," + // 1: gmtCreate
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"GROUP_AVATAR\" TEXT," + // 3: groupAvatar
                "\"MEMBERS\" TEXT," + // 4: members
                "\"CREATOR_ID\" TEXT," + // 5: creatorId
                "\"GROUP_TOKEN\" TEXT," + // 6: groupToken
                "\"IS_TOP\" INTEGER NOT NULL ," + // 7: isTop
                "\"IS_MUTE\" INTEGER NOT NULL ," + // 8: isMute
                "\"IS_GAG\" INTEGER NOT NULL ," + // 9: isGag
                "\"ALL_MEMBER_COUNT\" INTEGER NOT NULL ," + // 10: allMemberCount
                "\"MEMBER_VERSION\" INTEGER NOT NULL ," + // 11: memberVersion
                "\"TYPE\" INTEGER NOT NULL ," + // 12: type
                "\"EXTRA_ID\" TEXT," + // 13: extraId
                "\"GROUP_NOTICE\" TEXT," + // 14: groupNotice
                "\"BACK_MASK\" INTEGER NOT NULL ," + // 15: backMask
                "\"JOIN_ONLY_ADMIN\" INTEGER NOT NULL ," + // 16: joinOnlyAdmin
                "\"JOIN_AUTH\" INTEGER NOT NULL ," + // 17: joinAuth
                "\"CAN_USE_AT\" INTEGER NOT NULL ," + // 18: canUseAt
                "\"AUTO_FEEDBACK\" INTEGER NOT NULL ," + // 19: autoFeedback
                "\"BACKGROUND\" TEXT);"); // 20: background
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbGroup entity) {
        // Clearing comes first because statements are reused. A null String field is simply not
        // bound, and only the cleared state makes it go in as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
        // Bind positions are 1-based, one above the property ordinal: groupId is ordinal 0 and
        // bind index 1, and background is ordinal 20 and bind index 21.
        stmt.bindLong(1, entity.getGroupId());
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(2, gmtCreate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(4, groupAvatar);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(5, members);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(6, creatorId);
        }
 
        String groupToken = entity.getGroupToken();
        if (groupToken != null) {
            stmt.bindString(7, groupToken);
        }
        // Booleans are written as 1 or 0 to fit the INTEGER NOT NULL columns; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsMute() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsGag() ? 1L: 0L);
        // The int count and type widen to long for binding without loss; memberVersion is already
        // a long.
        stmt.bindLong(11, entity.getAllMemberCount());
        stmt.bindLong(12, entity.getMemberVersion());
        stmt.bindLong(13, entity.getType());
 
        String extraId = entity.getExtraId();
        if (extraId != null) {
            stmt.bindString(14, extraId);
        }
 
        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(15, groupNotice);
        }
        stmt.bindLong(16, entity.getBackMask() ? 1L: 0L);
        stmt.bindLong(17, entity.getJoinOnlyAdmin() ? 1L: 0L);
        stmt.bindLong(18, entity.getJoinAuth() ? 1L: 0L);
        stmt.bindLong(19, entity.getCanUseAt() ? 1L: 0L);
        stmt.bindLong(20, entity.getAutoFeedback() ? 1L: 0L);
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(21, background);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbGroup entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload, but for
        // the raw Android statement type. Any change to the columns has to be made in both
        // overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(2, gmtCreate);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String groupAvatar = entity.getGroupAvatar();
        if (groupAvatar != null) {
            stmt.bindString(4, groupAvatar);
        }
 
        String members = entity.getMembers();
        if (members != null) {
            stmt.bindString(5, members);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(6, creatorId);
        }
 
        String groupToken = entity.getGroupToken();
        if (groupToken != null) {
            stmt.bindString(7, groupToken);
        }
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsMute() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsGag() ? 1L: 0L);
        stmt.bindLong(11, entity.getAllMemberCount());
        stmt.bindLong(12, entity.getMemberVersion());
        stmt.bindLong(13, entity.getType());
 
        String extraId = entity.getExtraId();
        if (extraId != null) {
            stmt.bindString(14, extraId);
        }
 
        String groupNotice = entity.getGroupNotice();
        if (groupNotice != null) {
            stmt.bindString(15, groupNotice);
        }
        stmt.bindLong(16, entity.getBackMask() ? 1L: 0L);
        stmt.bindLong(17, entity.getJoinOnlyAdmin() ? 1L: 0L);
        stmt.bindLong(18, entity.getJoinAuth() ? 1L: 0L);
        stmt.bindLong(19, entity.getCanUseAt() ? 1L: 0L);
        stmt.bindLong(20, entity.getAutoFeedback() ? 1L: 0L);
 
        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(21, background);
        }
    }

    @Override
    public final void attachEntity(DbGroup entity) {
        // The base class attaches the entity first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset; the offset lets the entity's columns start
        // anywhere within a wider cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbGroup readEntity(Cursor cursor, int offset) {
        // Offsets follow the property ordinals. Nullable text columns are checked with isNull
        // first, so a NULL comes back as null; the NOT NULL integer columns are read directly.
        // Each boolean compares a short against 0, so a stored 1 yields true and 0 yields false.
        DbGroup entity = new DbGroup( //
            cursor.getLong(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gmtCreate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupAvatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // members
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creatorId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupToken
            cursor.getShort(offset + 7) != 0, // isTop
            cursor.getShort(offset + 8) != 0, // isMute
            cursor.getShort(offset + 9) != 0, // isGag
            cursor.getInt(offset + 10), // allMemberCount
            cursor.getLong(offset + 11), // memberVersion
            cursor.getInt(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extraId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // groupNotice
            cursor.getShort(offset + 15) != 0, // backMask
            cursor.getShort(offset + 16) != 0, // joinOnlyAdmin
            cursor.getShort(offset + 17) != 0, // joinAuth
            cursor.getShort(offset + 18) != 0, // canUseAt
            cursor.getShort(offset + 19) != 0, // autoFeedback
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // background
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbGroup entity, int offset) {
        // Refills an existing entity in place using the same offset-to-field mapping as the
        // constructing readEntity, so the two must change together.
        entity.setGroupId(cursor.getLong(offset + 0));
        entity.setGmtCreate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMembers(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsTop(cursor.getShort(offset + 7) != 0);
        entity.setIsMute(cursor.getShort(offset + 8) != 0);
        entity.setIsGag(cursor.getShort(offset + 9) != 0);
        entity.setAllMemberCount(cursor.getInt(offset + 10));
        entity.setMemberVersion(cursor.getLong(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setExtraId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGroupNotice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBackMask(cursor.getShort(offset + 15) != 0);
        entity.setJoinOnlyAdmin(cursor.getShort(offset + 16) != 0);
        entity.setJoinAuth(cursor.getShort(offset + 17) != 0);
        entity.setCanUseAt(cursor.getShort(offset + 18) != 0);
        entity.setAutoFeedback(cursor.getShort(offset + 19) != 0);
        entity.setBackground(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DbGroup entity, long rowId) {
        // Because GROUPID aliases SQLite's row id, the rowId from the insert is the group id
        // itself. For example, inserting a group whose id is 42 yields rowId 42, which is written
        // back into the entity and returned as the key.
        entity.setGroupId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbGroup entity) {
        // A null entity yields a null key instead of an exception; otherwise the primitive long id
        // is boxed.
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbGroup entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that an entity can take its key after insert, which routes inserts
        // through updateKeyAfterInsert and attachEntity.
        return true;
    }
    
}
