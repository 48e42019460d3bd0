/*
 * A reusable Room statement that deletes every row of contact_info_table when executed.
 */
package app.contact;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContactDeleteAllStatement extends SharedSQLiteStatement {

    public ContactDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM contact_info_table";
    }
}
