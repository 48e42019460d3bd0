/*
 * Backs PayBillDatabase with one SQLite table, PayBillHistory, keyed by phoneNumber, so each
 * number has at most one row. createOpenHelper hands RoomOpenHelper a delegate for schema version
 * 1 that creates, drops and checks that table and, on open, records the database and starts
 * invalidation tracking. createInvalidationTracker limits the tracker to PayBillHistory.
 * clearAllTables deletes all rows in a transaction, then checkpoints and vacuums the file.
 * payBillHistoryDao creates one PayBillHistoryDao_Impl lazily and shares it.
 */
package com.huawei.digitalpayment.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.paybill.db.PayBillHistoryDao;
import app.paybill.db.PayBillHistoryDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PayBillDatabase_Impl extends PayBillDatabase {
  /**
   * Written once by payBillHistoryDao; volatile so an unlocked read never sees a half-built DAO.
   */
  public volatile PayBillHistoryDao _payBillHistoryDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version; the identity and legacy hashes passed after the delegate
    // are compared with room_master_table on an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Of the eight columns, phoneNumber, recent and time are NOT NULL; recent and time are
        // INTEGER, the rest TEXT, and phoneNumber alone forms the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayBillHistory` (`phoneNumber` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `recent` INTEGER NOT NULL, `time` INTEGER NOT NULL, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`phoneNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps one master row, id 42, whose hash must equal the identity hash handed to
        // RoomOpenHelper; REPLACE overwrites rather than adds.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e35ec8f612722f38ce339999e1fb7c8e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only PayBillHistory is dropped; callbacks, if any were registered, then hear of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `PayBillHistory`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once after the tables are first created; forwards to the callbacks only.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the database before starting the tracker and calling callbacks, which all rely on
        // it being open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers ahead of a migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of PayBillHistory, with room for its eight columns.
        final HashMap<String, TableInfo.Column> _columnsPayBillHistory = new HashMap<String, TableInfo.Column>(8);
        // phoneNumber is not null and sits at primary-key position 1, the only key column.
        _columnsPayBillHistory.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // recent and time are not null but have position 0, outside the key, and no default value,
        // so every insert must supply them.
        _columnsPayBillHistory.put("recent", new TableInfo.Column("recent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("responseDesc", new TableInfo.Column("responseDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayBillHistory.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayBillHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayBillHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayBillHistory = new TableInfo("PayBillHistory", _columnsPayBillHistory, _foreignKeysPayBillHistory, _indicesPayBillHistory);
        // Reads the table as SQLite has it and compares it, with columns, foreign keys and
        // indices, to the shape built above.
        final TableInfo _existingPayBillHistory = TableInfo.read(_db, "PayBillHistory");
        // On a mismatch both shapes go into the message; a true result with no message lets the
        // open go on.
        if (! _infoPayBillHistory.equals(_existingPayBillHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "PayBillHistory(com.huawei.digitalpayment.paybill.resp.PayBillHistory).\n"
                  + " Expected:\n" + _infoPayBillHistory + "\n"
                  + " Found:\n" + _existingPayBillHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e35ec8f612722f38ce339999e1fb7c8e", "b962e463a48e0c78b60e3e3efc77756e");
    // Builds the helper from the caller's context and file name, with the RoomOpenHelper above as
    // its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps: only writes to PayBillHistory itself reach the tracker's
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PayBillHistory");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since all steps below touch the disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods so Room's own transaction handling covers the
      // delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PayBillHistory`");
      super.setTransactionSuccessful();
    } finally {
      // The delete is committed only when marked successful; the FULL checkpoint then writes the
      // log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, shown by its empty list.
    _typeConvertersMap.put(PayBillHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and the migration list below is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final PayBillHistoryDao payBillHistoryDao() {
    // Unlocked fast path; after the first build the field is never replaced.
    if (_payBillHistoryDao != null) {
      return _payBillHistoryDao;
    } else {
      synchronized(this) {
        // Second check under the lock keeps two racing callers from each creating a DAO.
        if(_payBillHistoryDao == null) {
          _payBillHistoryDao = new PayBillHistoryDao_Impl(this);
        }
        return _payBillHistoryDao;
      }
    }
  }
}
