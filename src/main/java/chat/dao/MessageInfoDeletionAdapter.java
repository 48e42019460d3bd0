/*
 * Room deletion adapter for MessageInfo rows. Room prepares the statement from createQuery and
 * calls bind once per entity, so each deleted entity removes the row that shares its
 * message_info_id.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;

/**
 * Deletes a message matched by message_info_id.
 */
public final class MessageInfoDeletionAdapter extends EntityDeletionOrUpdateAdapter<MessageInfo> {
    public MessageInfoDeletionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `message_info_table` WHERE `message_info_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        // A null id binds SQL NULL, and since "= NULL" is never true, that entity deletes nothing.
        if (value.getMessageInfoId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageInfoId());
        }
    }
}
