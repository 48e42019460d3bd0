/*
 * Stores and reads fuel payment QR code entities in a Room database. insertAll writes a list in
 * one transaction, the two delete methods bind one string into a shared prepared statement and run
 * it, and queryByPhoneNumber turns each matching table row back into an entity. Every write first
 * checks that it is not inside a suspending transaction, and commits only if its work finished
 * without throwing. Shared statements and the query are taken from a pool and handed back in
 * finally blocks, so they are returned on both success and failure.
 */
package app.paybill.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util3.JsonParser;
import chat.dao.DeleteByClientIdStatement;
import chat.dao.DeleteByOwnerStatement;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase_Impl;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import java.util.ArrayList;

import lock.SimpleLock;

/**
 * Room DAO of the fuel QR code database (fuelpaymentqrcodeentity), in Room's generated style.
 */
@SuppressWarnings("CheckReturnValue")
public final class FuelQrCodeDaoImpl implements FuelQrCodeDao {
  /**
   * The type converter that FuelQrCodeInsertAdapter reads.
   */
  public final Object __updateAdapterOrLock;

  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapter;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByOwnerOrCode;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByClientOrPhone;

  public FuelQrCodeDaoImpl(final FuelPaymentQrCodeDateBase_Impl __db) {
    // Assigned before the insertion adapter is built with this, so the field is already set if the
    // adapter reads it while it is being constructed.
    this.__updateAdapterOrLock = new SimpleLock();
    this.__db = __db;
    this.__insertionAdapter = new FuelQrCodeInsertAdapter(this, __db);
    // The chat message DAO builds the same statement classes with 0.
    this.__preparedStmtOfDeleteByOwnerOrCode = new DeleteByOwnerStatement(__db, 1);
    this.__preparedStmtOfDeleteByClientOrPhone = new DeleteByClientIdStatement(__db, 1);
  }


  /**
   * Inserts a list of fuel QR code entities.
   */
  @Override
  public void insertAll(final ArrayList entities) {
    // Room's guard against running this blocking write inside a suspending transaction; it throws
    // before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside the one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written, so none of the list is kept. An empty list commits nothing.
      __insertionAdapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCodeId(final String codeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and must be released, which the finally
    // block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOwnerOrCode.acquire();
    int _argIndex = 1;
    // A null codeId is bound as SQL NULL rather than passed to bindString.
    if (codeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, codeId);
    }
    __db.beginTransaction();
    try {
      // The statement runs inside its own transaction, which commits only when executeUpdateDelete
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so a later acquire can reuse
      // the statement.
      __preparedStmtOfDeleteByOwnerOrCode.release(_stmt);
    }
  }

  @Override
  public void deleteByPhoneNumber(final String phoneNumber) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release steps as deleteByCodeId, but on the other shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientOrPhone.acquire();
    int _argIndex = 1;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByClientOrPhone.release(_stmt);
    }
  }

  @Override
  public ArrayList<FuelPaymentQrCodeEntity> queryByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM fuelpaymentqrcodeentity WHERE phoneNumber = ?";
    // A pooled query with room for one bound argument. It is handed back by the release call in
    // the final block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone number binds NULL. In SQL, phoneNumber = NULL is never true, so the result is
    // an empty list, not the rows whose phone is null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, not copied into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws here instead
      // of failing silently inside the loop.
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfRefreshFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshFreq");
      final int _cursorIndexOfPollFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "pollFreq");
      final int _cursorIndexOfEffectAt = CursorUtil.getColumnIndexOrThrow(_cursor, "effectAt");
      final int _cursorIndexOfInvalidAt = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidAt");
      final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "qrType");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
      final int _cursorIndexOfResponseDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "responseDesc");
      final int _cursorIndexOfServerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimestamp");
      // Sized to the cursor's row count, so adding each entity never grows the list.
      final ArrayList<FuelPaymentQrCodeEntity> _result = new ArrayList<FuelPaymentQrCodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuelPaymentQrCodeEntity _item;
        _item = new FuelPaymentQrCodeEntity();
        final String _tmpCodeId;
        // Each column is tested with isNull first, so a NULL value reaches the entity as null
        // rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfCodeId)) {
          _tmpCodeId = null;
        } else {
          _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
        }
        _item.setCodeId(_tmpCodeId);
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        _item.setServerTime(_tmpServerTime);
        final String _tmpRefreshFreq;
        if (_cursor.isNull(_cursorIndexOfRefreshFreq)) {
          _tmpRefreshFreq = null;
        } else {
          _tmpRefreshFreq = _cursor.getString(_cursorIndexOfRefreshFreq);
        }
        _item.setRefreshFreq(_tmpRefreshFreq);
        // pollFreq is stored as text and read back as an int[] through JsonParser.fromJson. A NULL
        // column gives null and is never parsed.
        final int[] _tmpPollFreq;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPollFreq)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPollFreq);
        }
        if (_tmp == null) {
          _tmpPollFreq = null;
        } else {
          _tmpPollFreq = (int[]) JsonParser.fromJson(_tmp, int[].class);
        }
        _item.setPollFreq(_tmpPollFreq);
        final String _tmpEffectAt;
        if (_cursor.isNull(_cursorIndexOfEffectAt)) {
          _tmpEffectAt = null;
        } else {
          _tmpEffectAt = _cursor.getString(_cursorIndexOfEffectAt);
        }
        _item.setEffectAt(_tmpEffectAt);
        final String _tmpInvalidAt;
        if (_cursor.isNull(_cursorIndexOfInvalidAt)) {
          _tmpInvalidAt = null;
        } else {
          _tmpInvalidAt = _cursor.getString(_cursorIndexOfInvalidAt);
        }
        _item.setInvalidAt(_tmpInvalidAt);
        final String _tmpQrType;
        if (_cursor.isNull(_cursorIndexOfQrType)) {
          _tmpQrType = null;
        } else {
          _tmpQrType = _cursor.getString(_cursorIndexOfQrType);
        }
        _item.setQrType(_tmpQrType);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        _item.setQrCode(_tmpQrCode);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpResponseCode;
        if (_cursor.isNull(_cursorIndexOfResponseCode)) {
          _tmpResponseCode = null;
        } else {
          _tmpResponseCode = _cursor.getString(_cursorIndexOfResponseCode);
        }
        _item.setResponseCode(_tmpResponseCode);
        final String _tmpResponseDesc;
        if (_cursor.isNull(_cursorIndexOfResponseDesc)) {
          _tmpResponseDesc = null;
        } else {
          _tmpResponseDesc = _cursor.getString(_cursorIndexOfResponseDesc);
        }
        _item.setResponseDesc(_tmpResponseDesc);
        final String _tmpServerTimestamp;
        if (_cursor.isNull(_cursorIndexOfServerTimestamp)) {
          _tmpServerTimestamp = null;
        } else {
          _tmpServerTimestamp = _cursor.getString(_cursorIndexOfServerTimestamp);
        }
        _item.setServerTimestamp(_tmpServerTimestamp);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so that
        // order is whatever the database returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws: the cursor is closed first, then the query goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
