/*
 * Maps JoinGroupEntity objects to the JOIN_GROUP_ENTITY table for greenDAO's AbstractDao, which
 * calls these hooks during its insert, update, load and delete operations. bindValues writes the
 * fields to statement slots 1 to 9. readKey and the two readEntity forms read cursor columns
 * offset+0 to offset+8. updateKeyAfterInsert stores the new row id back in the entity. The key
 * lives in the _id column, and all nine columns keep one order across createTable, Properties,
 * binding and reading.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.JoinGroupEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JOIN_GROUP_ENTITY".
 */
public class JoinGroupEntityDao extends AbstractDao<JoinGroupEntity, Long> {

    /**
     * Public table name; createTable and dropTable quote the name as their own literals, so
     * renaming it means editing all three.
     */
    public static final String TABLENAME = "JOIN_GROUP_ENTITY";

    /**
     * Properties of entity JoinGroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 equal the cursor offsets in readEntity and are one below the bind
         * indexes; Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SrcName = new Property(4, String.class, "srcName", false, "SRC_NAME");
        public final static Property SrcUid = new Property(5, String.class, "srcUid", false, "SRC_UID");
        /**
         * Type and Status are primitive ints, so their columns are created NOT NULL and are always
         * bound; every other column may hold NULL.
         */
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        /**
         * createTime is kept as a String and stored as TEXT, not as a number.
         */
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * Passed to each entity by attachEntity; stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public JoinGroupEntityDao(DaoConfig config) {
        super(config);
    }
    
    public JoinGroupEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it in when
        // the insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_GROUP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_ID\" TEXT ," + // 1: groupId
                "\"UID\" TEXT ," + // 2: uid
                "\"NAME\" TEXT ," + // 3: name
                "\"SRC_NAME\" TEXT ," + // 4: srcName
                "\"SRC_UID\" TEXT ," + // 5: srcUid
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"CREATE_TIME\" TEXT);"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_GROUP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JoinGroupEntity entity) {
        // Slots skipped for null fields must read as NULL rather than as the last entity's value,
        // so the bindings are cleared before each fill.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String srcName = entity.getSrcName();
        if (srcName != null) {
            stmt.bindString(5, srcName);
        }
 
        String srcUid = entity.getSrcUid();
        if (srcUid != null) {
            stmt.bindString(6, srcUid);
        }
 
        // The int fields are bound as longs with no null check, e.g. status, with ordinal 7, goes
        // to index 8.
        stmt.bindLong(7, entity.getType());
 
        stmt.bindLong(8, entity.getStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both overloads must
     * keep the same index order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, JoinGroupEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String srcName = entity.getSrcName();
        if (srcName != null) {
            stmt.bindString(5, srcName);
        }
 
        String srcUid = entity.getSrcUid();
        if (srcUid != null) {
            stmt.bindString(6, srcUid);
        }
 
        stmt.bindLong(7, entity.getType());
 
        stmt.bindLong(8, entity.getStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
    }

    @Override
    public final void attachEntity(JoinGroupEntity entity) {
        super.attachEntity(entity);
        // Hands this DAO's session to the entity once the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the slice; a NULL key becomes null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public JoinGroupEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments go in column order; type and status are read without isNull checks
        // because their columns are NOT NULL.
        JoinGroupEntity entity = new JoinGroupEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // srcName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // srcUid
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JoinGroupEntity entity, int offset) {
        // Fills an existing entity from the same offsets as the constructor form, so the two
        // readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSrcName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSrcUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(JoinGroupEntity entity, long rowId) {
        // The new row id becomes the entity's id, e.g. rowId 7 sets id to 7 and is also returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JoinGroupEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JoinGroupEntity entity) {
        // Needs a non-null entity; returns true once id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this type may be updated in place.
        return true;
    }
    
}
