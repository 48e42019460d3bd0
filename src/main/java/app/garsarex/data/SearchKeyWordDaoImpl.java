/*
 * Implements SearchKeyWordDao on the Room database. insert goes through
 * SearchKeyWordInsertionAdapter inside a transaction. getSearchHistory returns LiveData whose
 * callable reads the whole searchkeyword table into SearchKeyWord objects. The invalidation
 * tracker reruns that callable whenever the table changes, so a write from InsertSearchKeyWordTask
 * reaches observers of the history.
 */
package app.garsarex.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.db.GarsarexDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchKeyWordDaoImpl implements SearchKeyWordDao {
    public final GarsarexDatabase_Impl database;
    public final SearchKeyWordInsertionAdapter insertionAdapter;

    public SearchKeyWordDaoImpl(GarsarexDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new SearchKeyWordInsertionAdapter(database);
    }

    @Override
    public final void insert(final SearchKeyWord keyWord) {
        // Fails at once if called inside a coroutine (suspending) transaction, where a blocking
        // DAO call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            this.insertionAdapter.insert(keyWord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<SearchKeyWord>> getSearchHistory() {
        final String _sql = "SELECT * FROM searchkeyword ORDER BY searchTime DESC";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the callable runs outside a transaction; the one statement object is reused
        // by every rerun.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"searchkeyword"}, false, new Callable<List<SearchKeyWord>>() {
            @Override
            public final List<SearchKeyWord> call() throws Exception {
                // Runs on each rerun triggered by a change to the searchkeyword table.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once per run; a missing column throws instead
                    // of reading the wrong one.
                    final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
                    final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
                    // Sized to the row count, so an empty table yields an empty list, not null.
                    final List<SearchKeyWord> _result = new ArrayList<SearchKeyWord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchKeyWord _item;
                        final String _tmpKeyWord;
                        // A NULL keyWord column becomes a null keyword in the SearchKeyWord
                        // object.
                        if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                            _tmpKeyWord = null;
                        } else {
                            _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
                        }
                        _item = new SearchKeyWord(_tmpKeyWord);
                        final long _tmpSearchTime;
                        _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                        _item.setSearchTime(_tmpSearchTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The query is released only when the callable is finalized, because every rerun
                // needs the same statement.
                _statement.release();
            }
        });
    }
}
