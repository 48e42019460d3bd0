/*
 * Gives Room a reusable SQL statement that deletes every row of the message table.
 * SharedSQLiteStatement compiles it once and hands it out again.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMessagesStatement extends SharedSQLiteStatement {
    public DeleteAllMessagesStatement(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM message_info_table";
        return _query;
    }
}
