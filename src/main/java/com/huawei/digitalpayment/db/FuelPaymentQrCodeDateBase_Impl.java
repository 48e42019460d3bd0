/*
 * Backs the fuel QR code Room database with one SQLite table, FuelPaymentQrCodeEntity, keyed by
 * codeId. createOpenHelper gives a RoomOpenHelper delegate that creates, drops, checks and opens
 * the version-1 schema, and passes it to the configured SQLite helper factory. onOpen stores the
 * opened database and starts the invalidation tracker, which createInvalidationTracker set to
 * watch that single table. clearAllTables empties the table in a transaction and then checkpoints
 * and compacts the file. qrCodeDao builds one FuelQrCodeDaoImpl on first use and hands the same
 * instance to every later caller.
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

import app.paybill.db.FuelQrCodeDao;

import app.paybill.db.FuelQrCodeDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FuelPaymentQrCodeDateBase_Impl extends FuelPaymentQrCodeDateBase {
  /**
   * Filled by qrCodeDao on first use; volatile, so a thread that reads it as non-null outside the
   * lock also sees the fully built DAO.
   */
  public volatile FuelQrCodeDao _qrCodeDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1; the two strings after it are the identity hash and a
    // legacy hash, which RoomOpenHelper checks against the row stored in room_master_table when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All 13 columns are TEXT; only codeId is NOT NULL, and as the primary key it allows one
        // row per codeId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelPaymentQrCodeEntity` (`codeId` TEXT NOT NULL, `serverTime` TEXT, `refreshFreq` TEXT, `pollFreq` TEXT, `effectAt` TEXT, `invalidAt` TEXT, `qrType` TEXT, `barCode` TEXT, `qrCode` TEXT, `phoneNumber` TEXT, `responseCode` TEXT, `responseDesc` TEXT, `serverTimestamp` TEXT, PRIMARY KEY(`codeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row with id 42; INSERT OR REPLACE overwrites it instead
        // of adding another, and its hash must equal the identity hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a35bd5a1d4929f96384661b2b54f4f0d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table, leaving room_master_table in place, then tells the
        // registered callbacks that the data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `FuelPaymentQrCodeEntity`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, hence the guard before
        // each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once after createAllTables on a new file; it only forwards to the callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both
        // work on the opened database.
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
        // Removes any full-text-search sync triggers before a migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the shape the table must have, sized for its 13 columns.
        final HashMap<String, TableInfo.Column> _columnsFuelPaymentQrCodeEntity = new HashMap<String, TableInfo.Column>(13);
        // codeId is the only column marked not null, and its primary-key position 1 makes it the
        // whole key; every other column has position 0, meaning outside the key, and none has a
        // default.
        _columnsFuelPaymentQrCodeEntity.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("serverTime", new TableInfo.Column("serverTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("refreshFreq", new TableInfo.Column("refreshFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("pollFreq", new TableInfo.Column("pollFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("effectAt", new TableInfo.Column("effectAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("invalidAt", new TableInfo.Column("invalidAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("qrType", new TableInfo.Column("qrType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("responseCode", new TableInfo.Column("responseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("responseDesc", new TableInfo.Column("responseDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelPaymentQrCodeEntity.put("serverTimestamp", new TableInfo.Column("serverTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected, so the table on disk must have none either
        // to compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelPaymentQrCodeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelPaymentQrCodeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelPaymentQrCodeEntity = new TableInfo("FuelPaymentQrCodeEntity", _columnsFuelPaymentQrCodeEntity, _foreignKeysFuelPaymentQrCodeEntity, _indicesFuelPaymentQrCodeEntity);
        // TableInfo.read asks SQLite for the table as it exists; equals then compares name,
        // columns, foreign keys and indices.
        final TableInfo _existingFuelPaymentQrCodeEntity = TableInfo.read(_db, "FuelPaymentQrCodeEntity");
        if (! _infoFuelPaymentQrCodeEntity.equals(_existingFuelPaymentQrCodeEntity)) {
          // A false result carries both shapes, expected and found, so the mismatch can be read
          // from the message.
          return new RoomOpenHelper.ValidationResult(false, "FuelPaymentQrCodeEntity(com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity).\n"
                  + " Expected:\n" + _infoFuelPaymentQrCodeEntity + "\n"
                  + " Found:\n" + _existingFuelPaymentQrCodeEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a35bd5a1d4929f96384661b2b54f4f0d", "8c60f5fc327bc1142379be4866873955");
    // The SQLite helper is built from the caller's context and file name; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches FuelPaymentQrCodeEntity alone and
    // notifies observers of that table after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FuelPaymentQrCodeEntity");
  }

  @Override
  public final void clearAllTables() {
    // Refuses the main thread, since the delete, checkpoint and VACUUM all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db directly, so Room's transaction
      // handling and invalidation see the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FuelPaymentQrCodeEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The delete commits only if setTransactionSuccessful ran; either way the FULL checkpoint
      // then moves the write-ahead log into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(FuelQrCodeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set and, below, an empty list: there are no auto-migrations for this schema.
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
  public final FuelQrCodeDao qrCodeDao() {
    // Fast path reads the volatile field without locking; once set, it never changes.
    if (_qrCodeDao != null) {
      return _qrCodeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null build only one DAO.
        if(_qrCodeDao == null) {
          _qrCodeDao = new FuelQrCodeDaoImpl(this);
        }
        return _qrCodeDao;
      }
    }
  }
}
