/*
 * Binds one MessageInfo into an INSERT OR REPLACE on message_info_table for Room's insertion
 * adapter. createQuery gives SQL with fourteen placeholders in column order, and bind fills them
 * from the getters in that same order. A row that breaks a uniqueness constraint on an existing
 * row replaces it rather than failing.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

public final class MessageInfoInsertAdapter extends EntityInsertionAdapter<MessageInfo> {
    public MessageInfoInsertAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column order fixes the placeholder indexes 1 to 14 that bind uses. Adding or moving
        // a column means renumbering bind to match.
        return "INSERT OR REPLACE INTO `message_info_table` (`message_info_id`,`message_client_id`,`owner_chat_info_id`,`message_time`,`sender`,`message_content`,`message_content_type`,`message_direction`,`message_status`,`original_conversation_id`,`smile_message_info`,`message_ext_status`,`custom_extra`,`source_ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        // Each nullable text field checks for null and binds SQL NULL, since bindString expects a
        // non-null value.
        if (value.getMessageInfoId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageInfoId());
        }
        // Client id and time are bound directly with bindLong; no null branch is taken for them.
        stmt.bindLong(2, value.getMessageClientId());
        if (value.getOwnerChatInfoId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getOwnerChatInfoId());
        }
        stmt.bindLong(4, value.getMessageTime());
        if (value.getSender() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSender());
        }
        if (value.getMessageContent() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getMessageContent());
        }
        // Content type, direction and status go to indexes 7 to 9 as integers, matching
        // message_content_type, message_direction and message_status in the column list.
        stmt.bindLong(7, value.getMessageContentType());
        stmt.bindLong(8, value.getMessageDirection());
        stmt.bindLong(9, value.getMessageStatus());
        if (value.getOriginalConversationId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getOriginalConversationId());
        }
        // getSmileMessage feeds the smile_message_info column at index 11. The getter and column
        // names differ, so match them by index.
        if (value.getSmileMessage() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getSmileMessage());
        }
        if (value.getMessageExtStatus() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getMessageExtStatus());
        }
        if (value.getCustomExtra() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getCustomExtra());
        }
        if (value.getSourceExt() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getSourceExt());
        }
    }
}
