/*
 * Supplies Room with a reusable statement that removes every row from chat_info_table;
 * SharedSQLiteStatement compiles it once and reuses it across calls.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatInfoDeleteAllStatement extends SharedSQLiteStatement {
    public ChatInfoDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM chat_info_table";
    }
}
