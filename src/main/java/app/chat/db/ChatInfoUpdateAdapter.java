/*
 * Writes a ChatInfo's fields into Room's update statement for chat_info_table. Placeholders 1 to
 * 13 set every column in the same order as the insert adapter, and placeholder 14 binds
 * chat_info_id again to pick the row. UPDATE OR ABORT makes a constraint conflict fail the
 * statement instead of overwriting another row, and if no row has that id nothing changes.
 */
package app.chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;

public final class ChatInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<ChatInfo> {
    public ChatInfoUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ChatInfo chatInfo) {
        ChatInfo chatInfo2 = chatInfo;
        if (chatInfo2.getChatInfoId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, chatInfo2.getChatInfoId());
        }
        if (chatInfo2.getChatSender() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, chatInfo2.getChatSender());
        }
        if (chatInfo2.getAvatarUrl() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, chatInfo2.getAvatarUrl());
        }
        if (chatInfo2.getSenderTag() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, chatInfo2.getSenderTag());
        }
        // Primitive fields always bind a value, with ints widened to long.
        supportSQLiteStatement.bindLong(5, (long) chatInfo2.getLastMessageStatus());
        if (chatInfo2.getLastMessageContent() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, chatInfo2.getLastMessageContent());
        }
        supportSQLiteStatement.bindLong(7, chatInfo2.getLastMessageTime());
        if (chatInfo2.getDraft() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, chatInfo2.getDraft());
        }
        // Booleans are stored as 1 or 0.
        supportSQLiteStatement.bindLong(9, chatInfo2.isSilent() ? 1 : 0);
        supportSQLiteStatement.bindLong(10, chatInfo2.isTop() ? 1 : 0);
        supportSQLiteStatement.bindLong(11, (long) chatInfo2.getUnreadCount());
        supportSQLiteStatement.bindLong(12, (long) chatInfo2.getUnreadEssayCount());
        if (chatInfo2.getLastEssayMessageContent() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, chatInfo2.getLastEssayMessageContent());
        }
        // WHERE clause key
        if (chatInfo2.getChatInfoId() == null) {
            // A null id here makes the WHERE test chat_info_id = NULL, which SQL never treats as
            // true, so no row is updated.
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, chatInfo2.getChatInfoId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Every column is rewritten, including the id, so changing one field still needs a fully
        // populated ChatInfo; any unset field overwrites the stored value.
        return "UPDATE OR ABORT `chat_info_table` SET `chat_info_id` = ?,`chat_sender` = ?,`avatar_url` = ?,`sender_tag` = ?,`last_message_status` = ?,`last_message_content` = ?,`last_message_time` = ?,`draft` = ?,`is_silent` = ?,`is_top` = ?,`un_read_count` = ?,`un_read_essay_count` = ?,`last_essay_message_content` = ? WHERE `chat_info_id` = ?";
    }
}
