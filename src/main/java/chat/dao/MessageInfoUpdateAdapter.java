/*
 * Binds a MessageInfo into an UPDATE OR ABORT that rewrites every column of the row whose
 * message_info_id matches. Placeholders 1 to 14 carry the new values in the same order as the
 * insert adapter, and placeholder 15 is the WHERE key. So bind makes fourteen field bindings and
 * then binds the id a second time.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

public final class MessageInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<MessageInfo> {
    public MessageInfoUpdateAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes. Since
        // message_info_id is both set and matched on the same value, the row keeps its id.
        return "UPDATE OR ABORT `message_info_table` SET `message_info_id` = ?,`message_client_id` = ?,`owner_chat_info_id` = ?,`message_time` = ?,`sender` = ?,`message_content` = ?,`message_content_type` = ?,`message_direction` = ?,`message_status` = ?,`original_conversation_id` = ?,`smile_message_info` = ?,`message_ext_status` = ?,`custom_extra` = ?,`source_ext` = ? WHERE `message_info_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        if (value.getMessageInfoId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageInfoId());
        }
        // Numeric fields are bound directly with bindLong at indexes 2, 4 and 7 to 9, with no null
        // branch.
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
        stmt.bindLong(7, value.getMessageContentType());
        stmt.bindLong(8, value.getMessageDirection());
        stmt.bindLong(9, value.getMessageStatus());
        if (value.getOriginalConversationId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getOriginalConversationId());
        }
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
        // The id is bound again at index 15 for the WHERE clause. If it is null, the clause
        // compares against NULL, which matches no row, so nothing is updated.
        if (value.getMessageInfoId() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getMessageInfoId());
        }
    }
}
