/*
 * Maps ContactEntity objects to and from rows of the CONTACT_ENTITY table for greenDAO, keyed by
 * the text column UID. The Properties ordinals fix the column order: reading uses cursor column
 * offset plus ordinal, writing binds statement parameter ordinal plus one. createTable and
 * dropTable manage the table, the two bindValues overloads fill insert or update statements, and
 * the readEntity overloads build or refill entities from a cursor. Boolean fields are stored as
 * INTEGER 0 or 1, and null strings stay SQL NULL.
 */
package com.drarivo.contact.db.generator;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarivo.contact.db.entity.ContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONTACT_ENTITY".
*/
public class ContactEntityDao extends AbstractDao<ContactEntity, String> {

    /**
     * Also used by DatabaseOpenHelper to build its ALTER TABLE statements.
     */
    public static final String TABLENAME = "CONTACT_ENTITY";

    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal that bindValues and readEntity rely on; only Uid is
         * marked as primary key, so it is the greenDAO key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
        public final static Property ShortPinyin = new Property(3, String.class, "shortPinyin", false, "SHORT_PINYIN");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        /**
         * Stored in a NOT NULL INTEGER column, so it is always written and read as a primitive
         * long.
         */
        public final static Property ModifyTime = new Property(5, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property NoteName = new Property(6, String.class, "noteName", false, "NOTE_NAME");
        /**
         * Boolean columns are NOT NULL; DatabaseOpenHelper's migration gives IS_DEL a default of 0
         * for rows that existed before it was added.
         */
        public final static Property IsDel = new Property(7, boolean.class, "isDel", false, "IS_DEL");
        public final static Property Source = new Property(8, String.class, "source", false, "SOURCE");
        public final static Property Star = new Property(9, boolean.class, "star", false, "STAR");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public final static Property Refuse = new Property(11, boolean.class, "refuse", false, "REFUSE");
        public final static Property AvatarUrl = new Property(12, String.class, "avatarUrl", false, "AVATAR_URL");
    }

    /**
     * Kept only to hand to each entity in attachEntity; null when the single-argument constructor
     * is used.
     */
    private DaoSession daoSession;


    public ContactEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ContactEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_ENTITY\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"NAME\" TEXT," + // 1: name
                "\"PINYIN\" TEXT," + // 2: pinyin
                "\"SHORT_PINYIN\" TEXT," + // 3: shortPinyin
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 5: modifyTime
                "\"NOTE_NAME\" TEXT," + // 6: noteName
                "\"IS_DEL\" INTEGER NOT NULL ," + // 7: isDel
                "\"SOURCE\" TEXT," + // 8: source
                "\"STAR\" INTEGER NOT NULL ," + // 9: star
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"REFUSE\" INTEGER NOT NULL ," + // 11: refuse
                "\"AVATAR_URL\" TEXT);"); // 12: avatarUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        // Clearing first matters because null strings are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
 
        String shortPinyin = entity.getShortPinyin();
        if (shortPinyin != null) {
            stmt.bindString(4, shortPinyin);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        // Parameter positions are one-based: ordinal 5, modifyTime, binds at 6, and ordinal 12,
        // avatarUrl, at 13.
        stmt.bindLong(6, entity.getModifyTime());
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(7, noteName);
        }
        // Booleans become 1L or 0L, so they always satisfy the NOT NULL constraint.
        stmt.bindLong(8, entity.getIsDel() ? 1L: 0L);
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
        stmt.bindLong(10, entity.getStar() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
        stmt.bindLong(12, entity.getRefuse() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(13, avatarUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        stmt.clearBindings();
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
 
        String shortPinyin = entity.getShortPinyin();
        if (shortPinyin != null) {
            stmt.bindString(4, shortPinyin);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, entity.getModifyTime());
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(7, noteName);
        }
        stmt.bindLong(8, entity.getIsDel() ? 1L: 0L);
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
        stmt.bindLong(10, entity.getStar() ? 1L: 0L);
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
        stmt.bindLong(12, entity.getRefuse() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(13, avatarUrl);
        }
    }

    @Override
    public final void attachEntity(ContactEntity entity) {
        super.attachEntity(entity);
        // Lets an entity loaded or saved through this DAO reach the session that owns it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first selected column, read from the offset where this entity's columns
        // start.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactEntity readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order from offset; with offset 0, uid is column 0 and
        // avatarUrl column 12. Nullable text columns are checked with isNull first, while NOT NULL
        // columns are read directly.
        ContactEntity entity = new ContactEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinyin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortPinyin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.getLong(offset + 5), // modifyTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // noteName
            cursor.getShort(offset + 7) != 0, // isDel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // source
            cursor.getShort(offset + 9) != 0, // star
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // description
            cursor.getShort(offset + 11) != 0, // refuse
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // avatarUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // Refills an existing entity in place with the same column order and null handling as the
        // constructor-based overload.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModifyTime(cursor.getLong(offset + 5));
        entity.setNoteName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDel(cursor.getShort(offset + 7) != 0);
        entity.setSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStar(cursor.getShort(offset + 9) != 0);
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRefuse(cursor.getShort(offset + 11) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // The key is the uid string, so the SQLite rowId returned by the insert is not used.
        return entity.getUid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ContactEntity entity) {
        // A null entity has no key and yields null rather than an exception.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContactEntity entity) {
        // An entity without a uid counts as having no key.
        return entity.getUid() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Entities can be updated in place by primary key.
        return true;
    }
    
}
