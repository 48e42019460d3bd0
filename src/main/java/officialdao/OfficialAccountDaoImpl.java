/*
 * Writes official accounts to official_account_table through Room's insertion adapter. save opens
 * a transaction, the adapter binds one entity to the prepared INSERT OR REPLACE statement and runs
 * it, and the transaction commits only when that insert returns.
 */
package officialdao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.kbz.chat.storage.ChatDatabase_Impl;

import officialaccount.OfficialAccountInfo;

/**
 * Room data access object for official_account_table, built by ChatDatabase_Impl on first request.
 */
public final class OfficialAccountDaoImpl implements OfficialAccountDao {
    public final ChatDatabase_Impl database;

    public final EntityInsertionAdapter<OfficialAccountInfo> insertionAdapter;

    public OfficialAccountDaoImpl(ChatDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OfficialAccountInfo>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `official_account_table` (`official_account_id`,`buttons`,`name`,`icon`,`note`,`status`,`history_records`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfficialAccountInfo info) {
                // Bind indexes 1 to 7 follow the column order in createQuery; changing one side
                // without the other stores values in the wrong columns.
                statement.bindLong(1, info.officialAccountId);
                bindText(statement, 2, info.buttons);
                bindText(statement, 3, info.name);
                bindText(statement, 4, info.icon);
                bindText(statement, 5, info.note);
                statement.bindLong(6, info.status);
                bindText(statement, 7, info.historyRecords);
            }
        };
    }

    /**
     * Binds SQL NULL for null strings rather than handing null to bindString, so nullable text
     * columns stay NULL.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void save(OfficialAccountInfo info) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(info);
            // If insert throws, this step is skipped and endTransaction in the finally block rolls
            // the row back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
