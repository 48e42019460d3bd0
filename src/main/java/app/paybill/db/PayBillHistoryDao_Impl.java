/*
 * Stores and reads the pay bill history table through Room. insert writes one row; loadAll and
 * searchByKeyword return LiveData lists of recent rows, newest time first, which run again
 * whenever the invalidation tracker reports a change to paybillhistory; findByPhoneNumber does one
 * blocking lookup. All three reads map rows through readAll, which closes its cursor but leaves
 * releasing the pooled query to its caller.
 */
package app.paybill.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.huawei.digitalpayment.paybill.resp.PayBillHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("CheckReturnValue")
public final class PayBillHistoryDao_Impl implements PayBillHistoryDao {
  private final RoomDatabase __db;

  private final PayBillHistoryInsertAdapter __insertionAdapterOfPayBillHistory;

  public PayBillHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayBillHistory = new PayBillHistoryInsertAdapter(__db);
  }

  @Override
  public void insert(final PayBillHistory payBillHistory) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back, so nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayBillHistory.insert(payBillHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PayBillHistory>> loadAll() {
    final String _sql = "SELECT * FROM paybillhistory WHERE recent=1 ORDER BY time DESC";
    // The query has no arguments, so it is acquired with zero bind slots and the same statement
    // serves every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"paybillhistory"}, false, new Callable<List<PayBillHistory>>() {
      @Override
      public List<PayBillHistory> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable itself is garbage-collected, because each
        // re-run of the LiveData needs the statement still bound.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PayBillHistory>> searchByKeyword(final String keyword) {
    final String _sql = "SELECT * FROM paybillhistory WHERE recent=1 AND phoneNumber LIKE ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // keyword reaches LIKE exactly as given, with no wildcards added, so a partial match needs the
    // caller to pass them, as in "%12%". A null keyword binds NULL, which LIKE never matches, so
    // the list comes back empty.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"paybillhistory"}, false, new Callable<List<PayBillHistory>>() {
      @Override
      public List<PayBillHistory> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PayBillHistory findByPhoneNumber(final String phoneNumber) {
    // Unlike the two LiveData queries, this one has no recent=1 filter and no ORDER BY. A row that
    // is not recent can be returned, and when one number has several rows, whichever SQLite yields
    // first wins.
    final String _sql = "SELECT * FROM paybillhistory WHERE phoneNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    // This read runs on the calling thread, and the statement is released in finally even if a
    // column lookup throws.
    try {
      final List<PayBillHistory> _rows = readAll(_statement);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _statement.release();
    }
  }

  /**
   * Builds each PayBillHistory from the no-argument constructor and setters. Only the cursor is
   * closed here, because the LiveData callables reuse their statement.
   */
  private List<PayBillHistory> readAll(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "recent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "responseDesc");
      final int _cursorIndexOfServerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimestamp");
      final List<PayBillHistory> _result = new ArrayList<PayBillHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayBillHistory _item = new PayBillHistory();
        _item.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        // recent and time are read with getInt and getLong without the null check that the text
        // columns get.
        _item.setRecent(_cursor.getInt(_cursorIndexOfRecent));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setResponseCode(_cursor.isNull(_cursorIndexOfResponseCode) ? null : _cursor.getString(_cursorIndexOfResponseCode));
        _item.setResponseDesc(_cursor.isNull(_cursorIndexOfResponseDesc) ? null : _cursor.getString(_cursorIndexOfResponseDesc));
        _item.setServerTimestamp(_cursor.isNull(_cursorIndexOfServerTimestamp) ? null : _cursor.getString(_cursorIndexOfServerTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
