/*
 * Writes a chat database by hand with plain SQLite: five tables, two unique indexes and one
 * message row, with the schema version set to 5. It then opens that same file by name through
 * ChatStorage.init and reads the message back by its client id. The reading is done on the store's
 * executor and checks that the content survived opening and that the source-ext field comes back
 * null.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat store left by the previous app version (schema 5) opens after the update, through the
 * store's migrations, with its messages kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipherConnection.class, instrumentedPackages = {"net.zetetic.database", "com.huawei.kbz.chat.storage"})
public class ChatStoreUpgradeTest {
    @Test
    public void aStoreOfTheFormerVersionOpensWithItsMessages() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        String name = "chat_database_former";
        // Try-with-resources closes the hand-made file before ChatStorage opens it under the same
        // name.
        try (SQLiteDatabase former = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(name), null)) {
            former.execSQL("CREATE TABLE `chat_info_table` (`chat_info_id` TEXT NOT NULL, `chat_sender` TEXT, `avatar_url` TEXT, `sender_tag` TEXT, `last_message_status` INTEGER NOT NULL, `last_message_content` TEXT, `last_message_time` INTEGER NOT NULL, `draft` TEXT, `is_silent` INTEGER NOT NULL, `is_top` INTEGER NOT NULL, `un_read_count` INTEGER NOT NULL, `un_read_essay_count` INTEGER NOT NULL, `last_essay_message_content` TEXT, PRIMARY KEY(`chat_info_id`))");
            former.execSQL("CREATE TABLE `message_info_table` (`message_info_id` TEXT NOT NULL, `message_client_id` INTEGER NOT NULL, `owner_chat_info_id` TEXT, `message_time` INTEGER NOT NULL, `sender` TEXT, `message_content` TEXT, `message_content_type` INTEGER NOT NULL, `message_direction` INTEGER NOT NULL, `message_status` INTEGER NOT NULL, `original_conversation_id` TEXT, `smile_message_info` TEXT, `message_ext_status` TEXT, `custom_extra` TEXT, PRIMARY KEY(`message_info_id`))");
            // Unique on message_client_id; the row is later looked up by client id 77.
            former.execSQL("CREATE UNIQUE INDEX `index_message_info_table_message_client_id` ON `message_info_table` (`message_client_id`)");
            former.execSQL("CREATE TABLE `official_account_table` (`official_account_id` INTEGER NOT NULL, `buttons` TEXT, `name` TEXT, `icon` TEXT, `note` TEXT, `status` INTEGER NOT NULL, `history_records` TEXT, PRIMARY KEY(`official_account_id`))");
            former.execSQL("CREATE TABLE `contact_info_table` (`user_id` TEXT NOT NULL, `user_info` TEXT, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`user_id`))");
            former.execSQL("CREATE UNIQUE INDEX `index_contact_info_table_user_id` ON `contact_info_table` (`user_id`)");
            // Only the first nine columns are given, so original_conversation_id,
            // smile_message_info, message_ext_status and custom_extra stay NULL.
            former.execSQL("INSERT INTO message_info_table (message_info_id, message_client_id, owner_chat_info_id, message_time, sender, message_content, message_content_type, message_direction, message_status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {"m1", 77L, "10002", 1000L, "10002", "see you at noon", 1, 1, 0});
            // Stored as SQLite's user_version. The store's migration path starts from this number
            // when it opens the file.
            former.setVersion(5);
        }

        ChatStorage.init(RuntimeEnvironment.getApplication(), name, "guestAccessKey");
        // The lookup runs on the store's executor, and get() waits for its result.
        MessageInfo kept = ChatDatabaseManager.executor
                .submit(() -> ChatStorage.Holder.INSTANCE.messageDao.getMessageByClientId(77L)).get();
        assertEquals("see you at noon", kept.getMessageContent());
        // A row written before the upgrade has no value for this field.
        assertNull(kept.getSourceExt());
    }
}
