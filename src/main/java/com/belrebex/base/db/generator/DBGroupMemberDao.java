/*
 * Maps DBGroupMember objects to rows of the DBGROUP_MEMBER SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long stored in the "_id" column. createTable and dropTable
 * manage the schema, bindValues writes an entity into a prepared statement, and the two readEntity
 * methods rebuild or refill an entity from a cursor. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes and the cursor offsets must stay aligned: bind index = ordinal +
 * 1, cursor column = offset + ordinal. After an insert, updateKeyAfterInsert copies SQLite's row
 * id into the entity, and attachEntity hands the stored session to each entity.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBGroupMember;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBGROUP_MEMBER".
 */
public class DBGroupMemberDao extends AbstractDao<DBGroupMember, Long> {

    /**
     * Same table name as the quoted literal in the createTable and dropTable SQL; changing one
     * without the others splits them.
     */
    public static final String TABLENAME = "DBGROUP_MEMBER";

    /**
     * Properties of entity DBGroupMember.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property (fourth argument true) and maps to column
         * "_id"; e.g. readKey and readEntity read it at offset + 0, and bindValues binds it at
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with primitive long, so its column is NOT NULL and bindValues always binds it,
         * unlike the nullable id.
         */
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        /**
         * A boolean stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsGag = new Property(5, boolean.class, "isGag", false, "IS_GAG");
        /**
         * Integer, so the TYPE column allows NULL and bindValues skips it when the value is null.
         */
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    public DBGroupMemberDao(DaoConfig config) {
        super(config);
    }
    
    public DBGroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid; with ifNotExists false the
        // statement is a plain CREATE TABLE, which SQLite rejects if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias for SQLite's rowid, so inserting a
        // row with the id left NULL lets SQLite pick the key that updateKeyAfterInsert later
        // receives.
        db.execSQL("CREATE TABLE " + constraint + "\"DBGROUP_MEMBER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CID\" INTEGER NOT NULL ," + // 1: cid
                "\"UID\" TEXT ," + // 2: uid
                "\"USER_NAME\" TEXT ," + // 3: userName
                "\"NICK_NAME\" TEXT ," + // 4: nickName
                "\"IS_GAG\" INTEGER NOT NULL ," + // 5: isGag
                "\"TYPE\" INTEGER);"); // 6: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBGROUP_MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBGroupMember entity) {
        // The statement is reused across entities and null fields are skipped instead of bound, so
        // without clearing, a value bound for the previous entity would stay at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, which SQLite treats as NULL, so a new row gets an automatically
        // assigned key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getCid());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        // true becomes 1 and false 0; readEntity reverses this with != 0, so any non-zero stored
        // value reads back as true.
        stmt.bindLong(6, entity.getIsGag() ? 1L: 0L);
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type; the
     * two must be edited together or the two paths write different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBGroupMember entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getCid());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
 
        stmt.bindLong(6, entity.getIsGag() ? 1L: 0L);
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
    }

    @Override
    public final void attachEntity(DBGroupMember entity) {
        // The base class registration runs first, then the entity receives the session held by
        // this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a SQL NULL becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBGroupMember readEntity(Cursor cursor, int offset) {
        // Values are passed by position, so their order must match the entity constructor's
        // parameters; e.g. with offset 3 the id comes from column 3 and type from column 9.
        DBGroupMember entity = new DBGroupMember( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.getShort(offset + 5) != 0, // isGag
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBGroupMember entity, int offset) {
        // Overwrites every field of the given entity, the id included, instead of creating a new
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.getLong(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsGag(cursor.getShort(offset + 5) != 0);
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DBGroupMember entity, long rowId) {
        // Copies the row id SQLite assigned into the entity and returns it as the key; e.g.
        // inserting with id null and receiving row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBGroupMember entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBGroupMember entity) {
        // True once an id is present, such as after updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true on every call, telling the AbstractDao base class that DBGroupMember
        // objects can be changed in place.
        return true;
    }
    
}
