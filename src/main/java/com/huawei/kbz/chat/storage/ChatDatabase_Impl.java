/*
 * Implements the abstract chat database on Room: it creates, validates and drops the four chat
 * tables, clears their rows, and hands out one DAO per table. When a file is opened, the
 * RoomOpenHelper built in createOpenHelper calls the delegate either to create tables on a fresh
 * database or to check the stored schema against the expected columns and indexes. onOpen then
 * records the database and starts invalidation tracking. Each DAO getter builds its implementation
 * on first call and reuses it afterwards, sharing the volatile fields under a lock on this object.
 */
package com.huawei.kbz.chat.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.db.ChatInfoDao;
import app.chat.db.ChatInfoDaoImpl;
import app.contact.ContactDao;
import app.contact.ContactDao_Impl;
import chat.dao.ChatMessageDaoImpl;
import chat.dao.MessageInfoDao;
import officialdao.OfficialAccountDao;
import officialdao.OfficialAccountDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Cached DAO instances stay null until first requested; volatile ensures that a thread
     * skipping the lock still sees an instance fully built by another thread.
     */
    public volatile ChatInfoDaoImpl chatInfoDao;

    public volatile ContactDao_Impl contactInfoDao;

    public volatile OfficialAccountDaoImpl officialAccountDao;

    public volatile ChatMessageDaoImpl messageInfoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 6 must equal the @Database version, because Room compares it with the version
        // stored in the file to decide whether to migrate. The two strings after the delegate are
        // the current and legacy identity hashes, and RoomOpenHelper accepts a file whose stored
        // hash equals either one.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Column names, types and NOT NULL flags here must stay in step with the expected
                // TableInfo built in onValidateSchema, or a freshly created file would fail its
                // own validation; IF NOT EXISTS makes a repeat call harmless.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_info_table` (`chat_info_id` TEXT NOT NULL, `chat_sender` TEXT, `avatar_url` TEXT, `sender_tag` TEXT, `last_message_status` INTEGER NOT NULL, `last_message_content` TEXT, `last_message_time` INTEGER NOT NULL, `draft` TEXT, `is_silent` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `un_read_count` INTEGER NOT NULL, `un_read_essay_count` INTEGER NOT NULL, `last_essay_message_content` TEXT, PRIMARY KEY(`chat_info_id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `message_info_table` (`message_info_id` TEXT NOT NULL, `message_client_id` INTEGER NOT NULL, `owner_chat_info_id` TEXT, `message_time` INTEGER NOT NULL, `sender` TEXT, `message_content` TEXT, `message_content_type` INTEGER NOT NULL, `message_direction` INTEGER NOT NULL, `message_status` INTEGER NOT NULL, `original_conversation_id` TEXT, `smile_message_info` TEXT, `message_ext_status` TEXT, `custom_extra` TEXT, `source_ext` TEXT, PRIMARY KEY(`message_info_id`))");
                // The unique index means a client id picks out at most one row in
                // message_info_table.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_info_table_message_client_id` ON `message_info_table` (`message_client_id`)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `official_account_table` (`official_account_id` INTEGER NOT NULL, `buttons` TEXT, `name` TEXT, `icon` TEXT, `note` TEXT, `status` INTEGER NOT NULL, `history_records` TEXT, PRIMARY KEY(`official_account_id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `contact_info_table` (`user_id` TEXT NOT NULL, `user_info` TEXT, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`user_id`))");
                // This unique index on user_id sits beside the primary key on the same column;
                // validation expects it, so removing it here breaks onValidateSchema.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_info_table_user_id` ON `contact_info_table` (`user_id`)");
                // room_master_table stores the identity hash that Room reads on open and compares
                // with the hash passed to RoomOpenHelper, so this literal and that argument must
                // be the same string.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ef2984b2a5dfe9d292bfbe0c7f36426')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Only the four entity tables are dropped; room_master_table survives and is
                // rewritten when createAllTables runs after a destructive rebuild.
                database.execSQL("DROP TABLE IF EXISTS `chat_info_table`");
                database.execSQL("DROP TABLE IF EXISTS `message_info_table`");
                database.execSQL("DROP TABLE IF EXISTS `official_account_table`");
                database.execSQL("DROP TABLE IF EXISTS `contact_info_table`");
                // Registered callbacks hear of the destructive migration only after the drops; the
                // loop is skipped when mCallbacks is null.
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    for (int size = ChatDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        ChatDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                // Runs for a newly created file after createAllTables, forwarding the event to
                // each registered callback.
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    for (int size = ChatDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        ChatDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database and invalidation tracker are set before the callbacks run, so a
                // callback's onOpen can already query through this instance and have its writes
                // tracked.
                ChatDatabase_Impl.this.mDatabase = database;
                ChatDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    for (int size = ChatDatabase_Impl.this.mCallbacks.size(), i = 0; i < size; ++i) {
                        ChatDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // DBUtil removes FTS sync triggers before any migration; none of the four tables
                // is an FTS table, which is why onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each map lists one table's expected columns, sized to its column count (13
                // here). TableInfo.Column takes name, SQL type, not-null flag, primary-key
                // position (1 for the key, 0 otherwise), default value and a source flag.
                final HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(13);
                hashMap.put("chat_info_id", new TableInfo.Column("chat_info_id", "TEXT", true, 1, null, 1));
                hashMap.put("chat_sender", new TableInfo.Column("chat_sender", "TEXT", false, 0, null, 1));
                hashMap.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
                hashMap.put("sender_tag", new TableInfo.Column("sender_tag", "TEXT", false, 0, null,
                        1));
                hashMap.put("last_message_status", new TableInfo.Column("last_message_status",
                        "INTEGER", true, 0, null, 1));
                hashMap.put("last_message_content", new TableInfo.Column("last_message_content",
                        "TEXT", false, 0, null, 1));
                hashMap.put("last_message_time", new TableInfo.Column("last_message_time", "INTEGER", true, 0, null, 1));
                hashMap.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, 1));
                hashMap.put("is_silent", new TableInfo.Column("is_silent", "INTEGER", true, 0, null, 1));
                hashMap.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, null, 1));
                hashMap.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", true, 0, null, 1));
                hashMap.put("un_read_essay_count", new TableInfo.Column("un_read_essay_count", "INTEGER", true, 0, null,
                        1));
                hashMap.put("last_essay_message_content", new TableInfo.Column("last_essay_message_content", "TEXT",
                        false, 0, null, 1));
                // chat_info_table expects no foreign keys and no indexes, so the empty sets must
                // also match what TableInfo.read finds in the file.
                final TableInfo tableInfo = new TableInfo("chat_info_table", hashMap, new HashSet<TableInfo.ForeignKey>(0),
                        new HashSet<TableInfo.Index>(0));
                final TableInfo read = TableInfo.read(database, "chat_info_table");
                // Validation stops at the first mismatching table. For example, a file whose
                // chat_info_table lacks last_essay_message_content reads back 12 columns, equals
                // fails, and the result carries both descriptions plus the model class name for
                // the error Room raises.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_info_table(" +
                            "com.huawei.kbz.chat.chat_list.model.ChatInfo).\n Expected:\n" + tableInfo +
                            "\n Found:\n" + read);
                }
                // message_info_table expects 14 columns: the TEXT key message_info_id, plus NOT
                // NULL integers for client id, time, content type, direction and status.
                final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(14);
                hashMap2
                        .put("message_info_id", new TableInfo.Column("message_info_id", "TEXT", true, 1, null, 1));
                hashMap2.put("message_client_id", new TableInfo.Column("message_client_id", "INTEGER", true, 0, null,
                        1));
                hashMap2.put("owner_chat_info_id", new TableInfo.Column("owner_chat_info_id", "TEXT", false, 0, null, 1));
                hashMap2.put("message_time", new TableInfo.Column("message_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
                hashMap2.put("message_content", new TableInfo.Column("message_content", "TEXT",
                        false, 0, null, 1));
                hashMap2.put("message_content_type", new TableInfo.Column("message_content_type", "INTEGER", true, 0,
                        null, 1));
                hashMap2.put("message_direction", new TableInfo.Column("message_direction", "INTEGER", true, 0, null
                        , 1));
                hashMap2.put("message_status", new TableInfo.Column("message_status", "INTEGER",
                        true, 0, null, 1));
                hashMap2.put("original_conversation_id", new TableInfo.Column("original_conversation_id", "TEXT", false,
                        0, null, 1));
                hashMap2.put("smile_message_info", new TableInfo.Column("smile_message_info", "TEXT", false, 0, null,
                        1));
                hashMap2.put("message_ext_status", new TableInfo.Column("message_ext_status", "TEXT", false, 0, null
                        , 1));
                hashMap2.put("custom_extra", new TableInfo.Column("custom_extra", "TEXT", false, 0,
                        null, 1));
                hashMap2.put("source_ext", new TableInfo.Column("source_ext", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.Index> hashSet = new HashSet<>(1);
                // The unique ascending index on message_client_id must exist exactly as
                // createAllTables makes it; a missing or non-unique index fails validation even
                // when every column matches.
                hashSet.add(new TableInfo.Index("index_message_info_table_message_client_id", true, Arrays.asList("message_client_id"), Arrays.asList("ASC")));
                final TableInfo tableInfo2 = new TableInfo("message_info_table", hashMap2, new HashSet<>(0), hashSet);
                final TableInfo read2 = TableInfo.read(database, "message_info_table");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_info_table" +
                            "(com.huawei.kbz.chat.chat_room.model.MessageInfo).\n Expected:\n" + tableInfo2 +
                            "\n Found:\n" + read2);
                }
                // official_account_table is keyed by an INTEGER id and, like chat_info_table,
                // expects no indexes.
                final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(7);
                hashMap3.put("official_account_id", new TableInfo.Column("official_account_id", "INTEGER",
                        true, 1, null, 1));
                hashMap3.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0,
                        null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                hashMap3.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap3.put("history_records", new TableInfo.Column("history_records", "TEXT", false, 0,
                        null, 1));
                final TableInfo tableInfo3 = new TableInfo("official_account_table", hashMap3, new HashSet<>(0),
                        new HashSet<>(0));
                final TableInfo read3 = TableInfo.read(database, "official_account_table");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "official_account_table(" +
                            "com.huawei.kbz.chat.official_account.model.OfficialAccountInfo).\n Expected:\n" + tableInfo3
                            + "\n Found:\n" + read3);
                }
                // Only user_id is required in contact_info_table; user_info and the response
                // fields are nullable TEXT.
                final HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(5);
                hashMap4.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                hashMap4.put("user_info", new TableInfo.Column("user_info", "TEXT",
                        false, 0, null, 1));
                hashMap4.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, 1));
                hashMap4.put("responseDesc", new TableInfo.Column("responseDesc", "TEXT", false, 0, null, 1));
                hashMap4.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.Index> hashSet2 = new HashSet<TableInfo.Index>(1);
                // Besides its primary key, contact_info_table must carry the unique user_id index.
                hashSet2.add(new TableInfo.Index("index_contact_info_table_user_id", true, Arrays.asList("user_id"),
                        Arrays.asList("ASC")));
                final TableInfo tableInfo4 = new TableInfo("contact_info_table", hashMap4, new HashSet<>(0), hashSet2);
                final TableInfo read4 = TableInfo.read(database, "contact_info_table");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "contact_info_table(com.huawei.kbz.chat.contact." +
                            "model.ContactInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Reaching here means all four tables matched, so Room keeps the data and opens
                // normally.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3ef2984b2a5dfe9d292bfbe0c7f36426", "bc23cbaf2af1eabf8b92dd390ddaae5a");
        // Wraps the callback in a SupportSQLiteOpenHelper for the configured file name; the
        // factory from the configuration decides which SQLite implementation backs it.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name).callback(callback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The four names are the tables whose changes the tracker reports to observers; the empty
        // maps mean no shadow tables and no views. room_master_table is left out, so writes to it
        // notify nobody.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "chat_info_table", "message_info_table", "official_account_table", "contact_info_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, since deleting
        // every row and vacuuming can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four DELETEs run in one transaction: if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back. Table
            // definitions stay; only rows are removed.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `chat_info_table`");
            writableDatabase.execSQL("DELETE FROM `message_info_table`");
            writableDatabase.execSQL("DELETE FROM `official_account_table`");
            writableDatabase.execSQL("DELETE FROM `contact_info_table`");
            super.setTransactionSuccessful();
        }
        finally {
            // The finally block always ends the transaction, then forces a full WAL checkpoint so
            // the changes reach the main file. The cursor is closed at once because only the side
            // effect matters.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
            // transaction, inTransaction stays true and the vacuum is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatInfoDao chatInfoDao() {
        // Double-checked locking: the unsynchronized read returns the cached DAO cheaply, and the
        // second check under the lock keeps two racing threads from building two instances. Each
        // DAO getter below repeats this pattern.
        if (this.chatInfoDao != null) {
            return this.chatInfoDao;
        }
        synchronized (this) {
            if (this.chatInfoDao == null) {
                // The DAO is given this database, so its queries run against the same instance and
                // connection setup.
                this.chatInfoDao = new ChatInfoDaoImpl(this);
            }
            return this.chatInfoDao;
        }
    }

    @Override
    public ContactDao contactInfoDao() {
        if (this.contactInfoDao != null) {
            return this.contactInfoDao;
        }
        synchronized (this) {
            if (this.contactInfoDao == null) {
                this.contactInfoDao = new ContactDao_Impl(this);
            }
            return this.contactInfoDao;
        }
    }

    @Override
    public OfficialAccountDao officialAccountDao() {
        if (this.officialAccountDao != null) {
            return this.officialAccountDao;
        }
        synchronized (this) {
            if (this.officialAccountDao == null) {
                this.officialAccountDao = new OfficialAccountDaoImpl(this);
            }
            return this.officialAccountDao;
        }
    }

    @Override
    public MessageInfoDao messageInfoDao() {
        if (this.messageInfoDao != null) {
            return this.messageInfoDao;
        }
        synchronized (this) {
            if (this.messageInfoDao == null) {
                this.messageInfoDao = new ChatMessageDaoImpl(this);
            }
            return this.messageInfoDao;
        }
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list because this database declares no auto-migrations;
        // getRequiredAutoMigrationSpecs is empty to match.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, telling Room that none of them needs a type converter
        // supplied when the database is built.
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(ChatInfoDao.class, Collections.emptyList());
        hashMap.put(MessageInfoDao.class, Collections.emptyList());
        hashMap.put(OfficialAccountDao.class, Collections.emptyList());
        hashMap.put(ContactDao.class, Collections.emptyList());
        return hashMap;
    }
}
