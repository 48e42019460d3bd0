/*
 * Supplies a reusable delete for a single chat; the caller binds the chat_info_id to the only
 * placeholder, index 1, before executing.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatInfoDeleteByIdStatement extends SharedSQLiteStatement {
    public ChatInfoDeleteByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM chat_info_table WHERE chat_info_id = ?";
    }
}
