/*
 * Implements the Room database: it builds the SQLite open helper whose callback creates, drops,
 * validates and opens the two tables, sets up invalidation tracking for them, wipes both tables on
 * request, and lazily creates one DAO per table. When Room opens the file, createAllTables runs
 * for a new database, onValidateSchema compares the live tables with the expected columns, and
 * onOpen stores the handle and starts the invalidation tracker before user callbacks run. No
 * migrations, auto-migration specs or type converters are registered, so the schema is fixed at
 * version 1.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.db;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.garsarex.data.GarsarexAppInfoDao;
import app.garsarex.data.GarsarexAppInfoDaoImpl;
import app.garsarex.data.SearchKeyWordDao;
import app.garsarex.data.SearchKeyWordDaoImpl;

public final class GarsarexDatabase_Impl extends GarsarexDatabase {
  /**
   * Filled lazily by getAppInfoDao; volatile so the unlocked null check there sees an instance
   * published by another thread.
   */
  public volatile GarsarexAppInfoDaoImpl _appInfoDao;

  /**
   * Filled lazily by getSearchKeyWordDao under the same volatile, double-checked scheme.
   */
  public volatile SearchKeyWordDaoImpl _searchKeyWordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the @Database version; Room compares the first hash string
    // passed after the delegate with the one stored in room_master_table when opening, so the two
    // must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (mappId, type) lets one mappId appear once per type; the NOT NULL
        // columns here are exactly those marked notNull in onValidateSchema, so any column change
        // must be mirrored there or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GarsarexAppInfo` (`mappId` TEXT NOT NULL, `type` INTEGER NOT NULL, `execute` TEXT, `tenantId` TEXT, `mappName` TEXT, `mappSlogan` TEXT, `mappDesc` TEXT, `mappLogo` TEXT, `serviceRegionType` TEXT, `status` TEXT, `statusTime` TEXT, `createTime` TEXT, `modifyTime` TEXT, `releaseStatus` INTEGER NOT NULL, `ownerAccountId` TEXT, `suspendService` TEXT, `suspendServiceDate` TEXT, `version` TEXT, `clickTime` INTEGER NOT NULL, `packageInfo` TEXT, PRIMARY KEY(`mappId`, `type`))");
        // keyWord is the sole primary key, so each keyword text occupies at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyWord` (`keyWord` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at this id, so recreating tables overwrites rather
        // than duplicates the stored hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '030dd78dc54ce6e61fa3e3119b32cb40')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it rebuilds the database instead of migrating; registered callbacks
        // hear of it only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `GarsarexAppInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchKeyWord`");
        // mCallbacks may be null, which is why every hook guards before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before user onOpen callbacks, so a query
        // issued from a callback finds the database ready.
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
        // FTS sync triggers are dropped before any migration step runs, as Room requires.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of GarsarexAppInfo: the third Column argument is NOT NULL and the fourth
        // is the primary-key position, 1 for mappId, 2 for type and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsGarsarexAppInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsGarsarexAppInfo.put("mappId", new TableInfo.Column("mappId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("execute", new TableInfo.Column("execute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappName", new TableInfo.Column("mappName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappSlogan", new TableInfo.Column("mappSlogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappDesc", new TableInfo.Column("mappDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("mappLogo", new TableInfo.Column("mappLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("serviceRegionType", new TableInfo.Column("serviceRegionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("statusTime", new TableInfo.Column("statusTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("releaseStatus", new TableInfo.Column("releaseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("ownerAccountId", new TableInfo.Column("ownerAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("suspendService", new TableInfo.Column("suspendService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("suspendServiceDate", new TableInfo.Column("suspendServiceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGarsarexAppInfo.put("packageInfo", new TableInfo.Column("packageInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGarsarexAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGarsarexAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGarsarexAppInfo = new TableInfo("GarsarexAppInfo", _columnsGarsarexAppInfo, _foreignKeysGarsarexAppInfo, _indicesGarsarexAppInfo);
        // Reads the live table's columns, keys and indices from the opened database for
        // comparison.
        final TableInfo _existingGarsarexAppInfo = TableInfo.read(_db, "GarsarexAppInfo");
        // A false result carries both descriptions, so the error Room raises shows the expected
        // and the found layout side by side.
        if (! _infoGarsarexAppInfo.equals(_existingGarsarexAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GarsarexAppInfo(com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo).\n"
                  + " Expected:\n" + _infoGarsarexAppInfo + "\n"
                  + " Found:\n" + _existingGarsarexAppInfo);
        }
        // SearchKeyWord is checked only once GarsarexAppInfo has matched.
        final HashMap<String, TableInfo.Column> _columnsSearchKeyWord = new HashMap<String, TableInfo.Column>(2);
        // keyWord is primary-key position 1 and both columns are NOT NULL, matching the CREATE
        // statement above.
        _columnsSearchKeyWord.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchKeyWord.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKeyWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchKeyWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchKeyWord = new TableInfo("SearchKeyWord", _columnsSearchKeyWord, _foreignKeysSearchKeyWord, _indicesSearchKeyWord);
        final TableInfo _existingSearchKeyWord = TableInfo.read(_db, "SearchKeyWord");
        if (! _infoSearchKeyWord.equals(_existingSearchKeyWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchKeyWord(com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord).\n"
                  + " Expected:\n" + _infoSearchKeyWord + "\n"
                  + " Found:\n" + _existingSearchKeyWord);
        }
        // Reached only when both tables match; a valid result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "030dd78dc54ce6e61fa3e3119b32cb40", "ba0c6d7a252fb8258ce92423e9478fac");
    // The name and the callback come from the configuration and the delegate above; a null name
    // gives an in-memory database, and the configured factory picks the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and the tracker watches only the two
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GarsarexAppInfo","SearchKeyWord");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since deleting and
    // vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, leaving both tables intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GarsarexAppInfo`");
      _db.execSQL("DELETE FROM `SearchKeyWord`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even on failure, then forces a full WAL checkpoint
      // so the deletions reach the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open; otherwise the freed space is left unreclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so Room is asked to supply no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GarsarexAppInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchKeyWordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration spec classes are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so a fixed-size empty list is returned whatever specs are passed
    // in.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final GarsarexAppInfoDao getAppInfoDao() {
    // Double-checked locking: the unlocked read returns an existing instance without contention,
    // and the second check inside the lock makes concurrent first callers share one DAO.
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new GarsarexAppInfoDaoImpl(this);
        }
        return _appInfoDao;
      }
    }
  }

  @Override
  public final SearchKeyWordDao getSearchKeyWordDao() {
    // Same lazy, double-checked creation as getAppInfoDao, locking on the same database object.
    if (_searchKeyWordDao != null) {
      return _searchKeyWordDao;
    } else {
      synchronized(this) {
        if(_searchKeyWordDao == null) {
          _searchKeyWordDao = new SearchKeyWordDaoImpl(this);
        }
        return _searchKeyWordDao;
      }
    }
  }
}
