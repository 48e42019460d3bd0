/*
 * Maps DBMessage objects to rows of the DBMESSAGE SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long in the "MID" column. createTable and dropTable manage the
 * seventeen-column schema; bindValues writes an entity into a prepared statement, and readEntity
 * turns a cursor row back into an entity, either as a new object or by refilling an existing one.
 * Four orderings must stay aligned: the Properties ordinals 0 to 16, the CREATE TABLE columns, the
 * bind indexes 1 to 17 and the cursor columns offset + 0 to offset + 16. Boxed entity fields map
 * to nullable columns and are bound only when non-null; primitive fields map to NOT NULL columns
 * and are always bound. After an insert, updateKeyAfterInsert writes SQLite's row id back into
 * mid, and attachEntity gives each entity this DAO's session.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.DBMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBMESSAGE".
 */
public class DBMessageDao extends AbstractDao<DBMessage, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "DBMESSAGE";

    /**
     * Properties of entity DBMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property (fourth argument true); unlike DBGroupMemberDao's "_id",
         * its column is named "MID", and it is bound at index 1 and read at offset + 0.
         */
        public final static Property Mid = new Property(0, Long.class, "mid", true, "MID");
        /**
         * Primitive long, so SEQ_ID is NOT NULL and bindValues always binds it, at index 2.
         */
        public final static Property SeqId = new Property(1, long.class, "seqId", false, "SEQ_ID");
        /**
         * String properties map to nullable TEXT columns and are bound only when non-null.
         */
        public final static Property Cid = new Property(2, String.class, "cid", false, "CID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property CustomExtra = new Property(7, String.class, "customExtra", false, "CUSTOM_EXTRA");
        /**
         * Integer, so TYPE allows NULL; the cursor side checks isNull before getInt and yields
         * null for a NULL column.
         */
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        /**
         * Primitive int, so STATUS is NOT NULL and is always bound.
         */
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
        public final static Property Time = new Property(10, long.class, "time", false, "TIME");
        /**
         * The three boolean properties (needBack, isRead, isReadSuccess) are stored in INTEGER NOT
         * NULL columns as 1 or 0.
         */
        public final static Property NeedBack = new Property(11, boolean.class, "needBack", false, "NEED_BACK");
        /**
         * Integer, so UNREADCOUNT is nullable, unlike the primitive status next to it.
         */
        public final static Property Unreadcount = new Property(12, Integer.class, "unreadcount", false, "UNREADCOUNT");
        public final static Property IsRead = new Property(13, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsReadSuccess = new Property(14, boolean.class, "isReadSuccess", false, "IS_READ_SUCCESS");
        /**
         * Primitive long, NOT NULL, always bound at index 16.
         */
        public final static Property TopicId = new Property(15, long.class, "topicId", false, "TOPIC_ID");
        /**
         * Last property: ordinal 16, bound at index 17 and read from offset + 16; a new column
         * added after it would take ordinal 17 and index 18.
         */
        public final static Property SourceExt = new Property(16, String.class, "sourceExt", false, "SOURCE_EXT");
    }

    /**
     * Set only by the two-argument constructor; otherwise null, and attachEntity passes that null
     * on to each entity.
     */
    private DaoSession daoSession;


    public DBMessageDao(DaoConfig config) {
        super(config);
    }
    
    public DBMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid; without IF NOT EXISTS, SQLite
        // rejects creating a table that is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MID INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with MID left NULL
        // receives an automatic key, which is then handed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE\" (" + //
                "\"MID\" INTEGER PRIMARY KEY ," + // 0: mid
                "\"SEQ_ID\" INTEGER NOT NULL ," + // 1: seqId
                "\"CID\" TEXT ," + // 2: cid
                "\"UID\" TEXT ," + // 3: uid
                "\"NAME\" TEXT ," + // 4: name
                "\"TITLE\" TEXT ," + // 5: title
                "\"CONTENT\" TEXT ," + // 6: content
                "\"CUSTOM_EXTRA\" TEXT ," + // 7: customExtra
                "\"TYPE\" INTEGER ," + // 8: type
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"TIME\" INTEGER NOT NULL ," + // 10: time
                "\"NEED_BACK\" INTEGER NOT NULL ," + // 11: needBack
                "\"UNREADCOUNT\" INTEGER ," + // 12: unreadcount
                "\"IS_READ\" INTEGER NOT NULL ," + // 13: isRead
                "\"IS_READ_SUCCESS\" INTEGER NOT NULL ," + // 14: isReadSuccess
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 15: topicId
                "\"SOURCE_EXT\" TEXT);"); // 16: sourceExt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DBMessage entity) {
        // Needed because null fields are skipped rather than bound; without clearing, a reused
        // statement would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        Long mid = entity.getMid();
        // A null mid leaves index 1 unbound, which SQLite reads as NULL, so the insert gets an
        // assigned key.
        if (mid != null) {
            stmt.bindLong(1, mid);
        }
 
        // Primitive fields are bound without a null check because they cannot be null.
        stmt.bindLong(2, entity.getSeqId());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(3, cid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String customExtra = entity.getCustomExtra();
        if (customExtra != null) {
            stmt.bindString(8, customExtra);
        }
 
        // Integer is widened to a long for bindLong; a null type leaves index 9 unbound, so the
        // column stays NULL.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        // status and time are primitives and always bound, at indexes 10 and 11.
        stmt.bindLong(10, entity.getStatus());
 
        stmt.bindLong(11, entity.getTime());
 
        // true is stored as 1 and false as 0; readEntity reads them back with != 0, so any
        // non-zero value reads as true.
        stmt.bindLong(12, entity.getNeedBack() ? 1L: 0L);
 
        // Nullable count bound at index 13 only when present.
        Integer unreadcount = entity.getUnreadcount();
        if (unreadcount != null) {
            stmt.bindLong(13, unreadcount);
        }
 
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        stmt.bindLong(15, entity.getIsReadSuccess() ? 1L: 0L);
 
        // topicId is a primitive long, always bound at index 16.
        stmt.bindLong(16, entity.getTopicId());
 
        // Last column, index 17; skipped when null.
        String sourceExt = entity.getSourceExt();
        if (sourceExt != null) {
            stmt.bindString(17, sourceExt);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type; both
     * overloads must be edited together or the two write paths store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DBMessage entity) {
        stmt.clearBindings();
 
        Long mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(1, mid);
        }
 
        stmt.bindLong(2, entity.getSeqId());
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(3, cid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String customExtra = entity.getCustomExtra();
        if (customExtra != null) {
            stmt.bindString(8, customExtra);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        stmt.bindLong(10, entity.getStatus());
 
        stmt.bindLong(11, entity.getTime());
 
        stmt.bindLong(12, entity.getNeedBack() ? 1L: 0L);
 
        Integer unreadcount = entity.getUnreadcount();
        if (unreadcount != null) {
            stmt.bindLong(13, unreadcount);
        }
 
        stmt.bindLong(14, entity.getIsRead() ? 1L: 0L);
 
        stmt.bindLong(15, entity.getIsReadSuccess() ? 1L: 0L);
 
        stmt.bindLong(16, entity.getTopicId());
 
        String sourceExt = entity.getSourceExt();
        if (sourceExt != null) {
            stmt.bindString(17, sourceExt);
        }
    }

    @Override
    public final void attachEntity(DBMessage entity) {
        // The base class registration runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a SQL NULL becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBMessage readEntity(Cursor cursor, int offset) {
        // Passes seventeen values by position, so their order must match the entity constructor's
        // parameters; with offset 0, mid comes from column 0 and sourceExt from column 16, and
        // with offset 5 the same fields come from columns 5 and 21.
        DBMessage entity = new DBMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mid
            cursor.getLong(offset + 1), // seqId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customExtra
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // type
            cursor.getInt(offset + 9), // status
            cursor.getLong(offset + 10), // time
            cursor.getShort(offset + 11) != 0, // needBack
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // unreadcount
            cursor.getShort(offset + 13) != 0, // isRead
            cursor.getShort(offset + 14) != 0, // isReadSuccess
            cursor.getLong(offset + 15), // topicId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // sourceExt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBMessage entity, int offset) {
        // Overwrites every field of the given entity, mid included, using the same column mapping
        // as the constructor form.
        entity.setMid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeqId(cursor.getLong(offset + 1));
        entity.setCid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomExtra(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setTime(cursor.getLong(offset + 10));
        entity.setNeedBack(cursor.getShort(offset + 11) != 0);
        entity.setUnreadcount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIsRead(cursor.getShort(offset + 13) != 0);
        entity.setIsReadSuccess(cursor.getShort(offset + 14) != 0);
        entity.setTopicId(cursor.getLong(offset + 15));
        entity.setSourceExt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DBMessage entity, long rowId) {
        // Writes the row id SQLite assigned into mid and returns it as the key; e.g. an insert
        // with mid null that gets row id 1001 leaves getMid() returning 1001.
        entity.setMid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBMessage entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBMessage entity) {
        // True once mid is set, for example after updateKeyAfterInsert has run.
        return entity.getMid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true on every call, telling the AbstractDao base class that DBMessage objects
        // can be changed in place.
        return true;
    }
    
}
