/*
 * Data access for GarsarexAppInfo rows: a batch insert through an insertion adapter, a delete run
 * through a shared prepared statement, and a LiveData query of recent entries. Each write first
 * asserts it is not inside a suspending transaction. It then wraps the work in a transaction that
 * commits only when setTransactionSuccessful is reached, and ends that transaction in finally, so
 * a thrown exception rolls the work back.
 */
package app.garsarex.data;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.huawei.customer.digitalpayment.miniapp.macle.db.GarsarexDatabase_Impl;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.garsarex.converters.GarsarexTypeConverters;

import java.util.List;

/**
 * 最近使用小程序
 */
public final class GarsarexAppInfoDaoImpl implements GarsarexAppInfoDao {
    public final GarsarexTypeConverters converters = new GarsarexTypeConverters();
    public final GarsarexDatabase_Impl database;
    public final GarsarexAppInfoInsertionAdapter insertionAdapter;
    public final GarsarexAppInfoDeleteStatement deleteStatement;

    public GarsarexAppInfoDaoImpl(GarsarexDatabase_Impl database) {
        this.database = database;
        // The adapter receives this DAO as well as the database, so it can reach the public fields
        // here, including converters.
        insertionAdapter = new GarsarexAppInfoInsertionAdapter(this, database);
        deleteStatement = new GarsarexAppInfoDeleteStatement(database);
    }

    @Override
    public final void insertAll(final List<GarsarexAppInfo> infos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back
            // the whole list, so no partial batch is kept.
            this.insertionAdapter.insert(infos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared statement even when the update throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public final LiveData getRecentApps() {
        // Only rows with type=1, newest clickTime first; the table is named after the entity class.
        final String _sql = "SELECT * FROM GarsarexAppInfo WHERE type=1 ORDER BY clickTime DESC LIMIT ?";
        // Acquired with one bind slot, for the LIMIT placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        /**
         * 最近使用小程序的限制
         */
        final int limit = 8;
        // Slot 1 gets 8, so the LiveData never holds more than eight rows.
        _statement.bindLong(_argIndex, limit);
        // The LiveData reruns the query whenever the GarsarexAppInfo table changes.
        return database.getInvalidationTracker().createLiveData(new String[]{"GarsarexAppInfo"}, false, new RecentAppsCallable(this, _statement));
    }
}
