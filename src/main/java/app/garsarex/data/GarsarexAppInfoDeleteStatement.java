/*
 * A shared Room statement that deletes every GarsarexAppInfo row, using the same SQL as
 * GarsarexAppInfoDao.deleteAll.
 */
package app.garsarex.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GarsarexAppInfoDeleteStatement extends SharedSQLiteStatement {
    public GarsarexAppInfoDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM GarsarexAppInfo";
    }
}
