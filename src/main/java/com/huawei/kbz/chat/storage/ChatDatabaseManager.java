/*
 * Opens the encrypted Room database for one user. The user id becomes the database file name, the
 * key becomes the SQLCipher passphrase, and five migrations carry older schemas step by step from
 * version 1 up to 6. ChatStorage.init keeps one instance in the static field and builds a new one
 * when the user changes. The static four-thread pool is the one that the package's storage tasks
 * are queued on.
 */
package com.huawei.kbz.chat.storage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class ChatDatabaseManager {

    public final ChatDatabase database;
    /**
     * Set by ChatStorage.init while it holds a lock on this class, not by the constructor.
     */
    public static ChatDatabaseManager instance = null;
    /**
     * File name of the database opened last. It is compared with the user id, ignoring case, to
     * decide whether a new instance is needed.
     */
    public static String currentDbName = null;

    /**
     * With four threads, tasks queued one after another can run at the same time, so their
     * completion order is not fixed.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    static {
        // SQLCipher's native library is loaded by the app before its first database opens.
        System.loadLibrary("sqlcipher");
    }

    /**
     * Each migration covers exactly one version step, and Room chains them. For example, a version
     * 2 file runs the steps 2 to 3, 3 to 4, 4 to 5 and 5 to 6 in turn.
     */
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS contact_info_table (user_id TEXT NOT NULL,user_info TEXT, PRIMARY KEY(user_id))");
            database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS index_contact_info_table_user_id ON contact_info_table(user_id)");
        }
    };

    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(
                    "ALTER TABLE chat_info_table ADD COLUMN un_read_essay_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL(
                    "ALTER TABLE chat_info_table ADD COLUMN last_essay_message_content TEXT");
        }
    };

    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN smile_message_info TEXT");
        }
    };

    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN message_ext_status TEXT");
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN custom_extra TEXT");
        }
    };

    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message_info_table  ADD COLUMN source_ext TEXT");
        }
    };

    public ChatDatabaseManager(Application app, String userId, String cryptoKey) {
        // When the new id equals the old one ignoring case, the earlier spelling stays the file
        // name. For example, "Ab" followed by "ab" keeps the file "Ab".
        if (currentDbName == null || !currentDbName.equalsIgnoreCase(userId)) {
            currentDbName = userId;
        }
        // A null or empty key is refused, since SQLCipher would store the database in plain text.
        if (cryptoKey == null || cryptoKey.isEmpty()) {
            throw new IllegalArgumentException("cryptoKey must not be null or empty");
        }
        // The key's UTF-8 bytes are the passphrase, so the same string must be given on every
        // open, or the existing file cannot be decrypted.
        final byte[] passphrase = cryptoKey.getBytes(StandardCharsets.UTF_8);
        final SupportOpenHelperFactory factory = new SupportOpenHelperFactory(passphrase);
        RoomDatabase.Builder<ChatDatabase> builder = Room.databaseBuilder(app.getApplicationContext(), ChatDatabase.class, currentDbName);
        // TRUNCATE keeps a rollback journal that is truncated after each commit, instead of a
        // write-ahead log.
        builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        builder.openHelperFactory(factory);
        builder.addMigrations(migration1To2);
        builder.addMigrations(migration2To3);
        builder.addMigrations(migration3To4);
        builder.addMigrations(migration4To5);
        builder.addMigrations(migration5To6);
        // build() does not open the file. Room opens, decrypts and migrates it on the first DAO
        // access.
        database = builder.build();
    }
}
