/*
 * Maps EmojiMessageEntity objects to rows of the EMOJI_MESSAGE_ENTITY table for greenDAO's
 * AbstractDao, which calls these hooks during its insert, update, load and delete operations.
 * bindValues fills statement slots 1 to 9 in column order. readKey and the two readEntity forms
 * read cursor columns offset+0 to offset+8 in that same order. After an insert,
 * updateKeyAfterInsert writes the SQLite row id into msgId. Column order must stay the same across
 * createTable, Properties ordinals, bind indexes and cursor offsets.
 */
package com.belrebex.base.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.belrebex.base.db.entity.EmojiMessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMOJI_MESSAGE_ENTITY".
 */
public class EmojiMessageEntityDao extends AbstractDao<EmojiMessageEntity, Long> {

    /**
     * Public table name; createTable and dropTable spell the name out as their own literals, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "EMOJI_MESSAGE_ENTITY";

    /**
     * Properties of entity EmojiMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which equals the cursor offset in readEntity
         * and is one less than the bind index; MsgId is the only property flagged as primary key.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "MSG_ID");
        public final static Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        /**
         * Primitive types (long, int, boolean) mark columns created NOT NULL and always bound,
         * while the boxed Long and String columns may hold NULL.
         */
        public final static Property MasterId = new Property(2, long.class, "masterId", false, "MASTER_ID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property SendTime = new Property(6, long.class, "sendTime", false, "SEND_TIME");
        public final static Property BAdd = new Property(7, boolean.class, "bAdd", false, "B_ADD");
        public final static Property ExtContent = new Property(8, String.class, "extContent", false, "EXT_CONTENT");
    }

    /**
     * Passed to each entity in attachEntity; stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public EmojiMessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public EmojiMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_ID is an INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when
        // an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EMOJI_MESSAGE_ENTITY\" (" + //
                "\"MSG_ID\" INTEGER PRIMARY KEY ," + // 0: msgId
                "\"CHAT_ID\" TEXT ," + // 1: chatId
                "\"MASTER_ID\" INTEGER NOT NULL ," + // 2: masterId
                "\"UID\" TEXT ," + // 3: uid
                "\"USER_NAME\" TEXT ," + // 4: userName
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"SEND_TIME\" INTEGER NOT NULL ," + // 6: sendTime
                "\"B_ADD\" INTEGER NOT NULL ," + // 7: bAdd
                "\"EXT_CONTENT\" TEXT);"); // 8: extContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOJI_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EmojiMessageEntity entity) {
        // The statement is reused, and a null field skips its bind, so without this clear the
        // previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        // Primitive fields are bound without a null check; the bind index is the ordinal plus one,
        // e.g. masterId with ordinal 2 goes to index 3.
        stmt.bindLong(3, entity.getMasterId());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        stmt.bindLong(6, entity.getType());
 
        stmt.bindLong(7, entity.getSendTime());
 
        // Stores true as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(8, entity.getBAdd() ? 1L: 0L);
 
        String extContent = entity.getExtContent();
        if (extContent != null) {
            stmt.bindString(9, extContent);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to Android's SQLiteStatement,
     * so both overloads must keep identical indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, EmojiMessageEntity entity) {
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        stmt.bindLong(3, entity.getMasterId());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        stmt.bindLong(6, entity.getType());
 
        stmt.bindLong(7, entity.getSendTime());
 
        stmt.bindLong(8, entity.getBAdd() ? 1L: 0L);
 
        String extContent = entity.getExtContent();
        if (extContent != null) {
            stmt.bindString(9, extContent);
        }
    }

    @Override
    public final void attachEntity(EmojiMessageEntity entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity; with the one-argument constructor the
        // entity receives null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the slice that starts at offset; a NULL key gives null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmojiMessageEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order; NOT NULL columns are read
        // without an isNull check.
        EmojiMessageEntity entity = new EmojiMessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatId
            cursor.getLong(offset + 2), // masterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.getInt(offset + 5), // type
            cursor.getLong(offset + 6), // sendTime
            cursor.getShort(offset + 7) != 0, // bAdd
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extContent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmojiMessageEntity entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructor form,
        // so both readEntity methods must change together.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMasterId(cursor.getLong(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setSendTime(cursor.getLong(offset + 6));
        entity.setBAdd(cursor.getShort(offset + 7) != 0);
        entity.setExtContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(EmojiMessageEntity entity, long rowId) {
        // Copies SQLite's row id into msgId, so an entity inserted with a null id ends up holding
        // its key, e.g. row id 42 sets msgId to 42.
        entity.setMsgId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmojiMessageEntity entity) {
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmojiMessageEntity entity) {
        // Unlike getKey, this dereferences the entity directly and so needs a non-null argument; a
        // null msgId means the entity has no key.
        return entity.getMsgId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type may be updated and refreshed.
        return true;
    }
    
}
