/*
 * Supplies the concrete Room database for three tables: custom quotes, search history and video
 * playback progress. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates the schema at version 3. Room drives that delegate when the file is created, migrated
 * or opened. onOpen stores the opened handle and starts the invalidation tracker, which watches
 * the same three tables so observers can be told about writes. The DAO getters each build one
 * instance lazily, bound to this database, and clearAllTables empties all three tables in one
 * transaction before compacting the file.
 */
package com.nortevio.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nortevio.data.customequote.CustomQuoteDao;
import com.nortevio.data.customequote.CustomQuoteDao_Impl;
import com.nortevio.data.customequote.SearchHistoryDao;
import com.nortevio.data.customequote.SearchHistoryDao_Impl;
import com.nortevio.data.video.VideoTraceDao;
import com.nortevio.data.video.VideoTraceDao_Impl;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field is volatile because its getter first reads it without a lock; the write happens
 * under synchronized(this), so a thread that sees a non-null value also sees a fully built DAO.
 */
public final class EducationDatabase_Impl extends EducationDatabase {
  private volatile CustomQuoteDao _customQuoteDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile VideoTraceDao _videoTraceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3 goes to the delegate. The first trailing string is the identity hash that
    // createAllTables writes into room_master_table, and a second hash string follows it;
    // RoomOpenHelper checks the stored value against these when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Builds the whole schema. Every CREATE uses IF NOT EXISTS, so running it on a file that
      // already has the tables changes nothing but the master row, which INSERT OR REPLACE
      // overwrites.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement goes through the instrumentation wrapper when the handle is a platform
        // SQLiteDatabase, and straight to execSQL otherwise. Both branches send the same SQL, so
        // an edit to one string must be copied to its twin.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `custom_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `innerId` INTEGER NOT NULL, `stockId` TEXT NOT NULL, `stockName` TEXT, `marketId` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `addPrice` REAL NOT NULL, `decimalNum` INTEGER NOT NULL, `marketType` TEXT, `securityType` TEXT, `isCloud` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
        }else{
          _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `innerId` INTEGER NOT NULL, `stockId` TEXT NOT NULL, `stockName` TEXT, `marketId` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `addPrice` REAL NOT NULL, `decimalNum` INTEGER NOT NULL, `marketType` TEXT, `securityType` TEXT, `isCloud` INTEGER NOT NULL, `groupId` INTEGER NOT NULL)");
        }

        // The unique index allows one row per combination of isCloud, groupId, marketId and
        // stockId. The same stock may sit in two groups, or in one group twice with different
        // isCloud values, but a second insert with all four values equal violates the constraint.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_new_isCloud_groupId_marketId_stockId` ON `custom_new` (`isCloud`, `groupId`, `marketId`, `stockId`)");
        }else{
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_new_isCloud_groupId_marketId_stockId` ON `custom_new` (`isCloud`, `groupId`, `marketId`, `stockId`)");
        }


        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `search_history_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `innerId` INTEGER NOT NULL, `stockId` TEXT NOT NULL, `stockName` TEXT, `marketId` TEXT NOT NULL, `decimalNum` INTEGER NOT NULL, `marketType` TEXT, `securityType` TEXT)");
        }else{
          _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `innerId` INTEGER NOT NULL, `stockId` TEXT NOT NULL, `stockName` TEXT, `marketId` TEXT NOT NULL, `decimalNum` INTEGER NOT NULL, `marketType` TEXT, `securityType` TEXT)");
        }

        // Uniqueness here is on stockId alone, so two history rows with the same stockId and
        // different marketId values cannot coexist.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_new_stockId` ON `search_history_new` (`stockId`)");
        }else{
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_new_stockId` ON `search_history_new` (`stockId`)");
        }


        // videoUrl is the primary key, so the table keeps at most one progress row per URL.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `VideoTrace` (`videoUrl` TEXT NOT NULL, `seekOnStart` INTEGER NOT NULL, `isFinish` INTEGER NOT NULL, PRIMARY KEY(`videoUrl`))");
        }else{
          _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoTrace` (`videoUrl` TEXT NOT NULL, `seekOnStart` INTEGER NOT NULL, `isFinish` INTEGER NOT NULL, PRIMARY KEY(`videoUrl`))");
        }


        // Row id 42 of room_master_table holds the identity hash that Room reads back on later
        // opens. It must equal the first hash passed to RoomOpenHelper, or opening fails with a
        // data integrity error.
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }else{
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }

        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da66e202a23676f9189e0e7e2783b585')");
        }else{
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da66e202a23676f9189e0e7e2783b585')");
        }

      }

      // Removes the three entity tables but leaves room_master_table. Room calls this on a
      // destructive migration and then calls createAllTables; registered callbacks hear
      // onDestructiveMigration here, before the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `custom_new`");
        }else{
          _db.execSQL("DROP TABLE IF EXISTS `custom_new`");
        }


        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `search_history_new`");
        }else{
          _db.execSQL("DROP TABLE IF EXISTS `search_history_new`");
        }


        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `VideoTrace`");
        }else{
          _db.execSQL("DROP TABLE IF EXISTS `VideoTrace`");
        }

        // mCallbacks may be null, so it is checked before iterating; callbacks are visited in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which sets up change
      // tracking on this same handle. User callbacks run last, so they see a database that is
      // ready to use.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS synchronization triggers before any migration step runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as declared here with what TableInfo.read finds in the file, and
      // returns on the first mismatch, so a broken custom_new hides any problem in the later
      // tables. The message names the table and entity class and prints the expected and found
      // shapes; Room treats a false result as a failure.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomNew = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and origin. Position 1 makes id the only primary key column, and 0 means a column is not
        // part of it. For example, stockName with false may hold null, while stockId with true may
        // not.
        _columnsCustomNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("innerId", new TableInfo.Column("innerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("stockId", new TableInfo.Column("stockId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("stockName", new TableInfo.Column("stockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("addPrice", new TableInfo.Column("addPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("decimalNum", new TableInfo.Column("decimalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("marketType", new TableInfo.Column("marketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("securityType", new TableInfo.Column("securityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("isCloud", new TableInfo.Column("isCloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomNew.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomNew = new HashSet<TableInfo.Index>(1);
        // This must match the index created in createAllTables by name, uniqueness and column
        // order, since the column lists are compared in order.
        _indicesCustomNew.add(new TableInfo.Index("index_custom_new_isCloud_groupId_marketId_stockId", true, Arrays.asList("isCloud", "groupId", "marketId", "stockId")));
        final TableInfo _infoCustomNew = new TableInfo("custom_new", _columnsCustomNew, _foreignKeysCustomNew, _indicesCustomNew);
        final TableInfo _existingCustomNew = TableInfo.read(_db, "custom_new");
        if (! _infoCustomNew.equals(_existingCustomNew)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_new(com.nortevio.data.customequote.CustomQuoteNew).\n"
                  + " Expected:\n" + _infoCustomNew + "\n"
                  + " Found:\n" + _existingCustomNew);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryNew = new HashMap<String, TableInfo.Column>(8);
        _columnsSearchHistoryNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("innerId", new TableInfo.Column("innerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("stockId", new TableInfo.Column("stockId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("stockName", new TableInfo.Column("stockName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("decimalNum", new TableInfo.Column("decimalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("marketType", new TableInfo.Column("marketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryNew.put("securityType", new TableInfo.Column("securityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryNew = new HashSet<TableInfo.Index>(1);
        _indicesSearchHistoryNew.add(new TableInfo.Index("index_search_history_new_stockId", true, Arrays.asList("stockId")));
        final TableInfo _infoSearchHistoryNew = new TableInfo("search_history_new", _columnsSearchHistoryNew, _foreignKeysSearchHistoryNew, _indicesSearchHistoryNew);
        final TableInfo _existingSearchHistoryNew = TableInfo.read(_db, "search_history_new");
        if (! _infoSearchHistoryNew.equals(_existingSearchHistoryNew)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_new(com.nortevio.data.customequote.SearchHistoryNew).\n"
                  + " Expected:\n" + _infoSearchHistoryNew + "\n"
                  + " Found:\n" + _existingSearchHistoryNew);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoTrace = new HashMap<String, TableInfo.Column>(3);
        _columnsVideoTrace.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrace.put("seekOnStart", new TableInfo.Column("seekOnStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTrace.put("isFinish", new TableInfo.Column("isFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTrace = new HashSet<TableInfo.ForeignKey>(0);
        // VideoTrace declares no index; its primary key on videoUrl is checked through that
        // column's position 1.
        final HashSet<TableInfo.Index> _indicesVideoTrace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTrace = new TableInfo("VideoTrace", _columnsVideoTrace, _foreignKeysVideoTrace, _indicesVideoTrace);
        final TableInfo _existingVideoTrace = TableInfo.read(_db, "VideoTrace");
        if (! _infoVideoTrace.equals(_existingVideoTrace)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoTrace(com.nortevio.data.video.VideoTrace).\n"
                  + " Expected:\n" + _infoVideoTrace + "\n"
                  + " Found:\n" + _existingVideoTrace);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da66e202a23676f9189e0e7e2783b585", "c5a19413f1bb1692c5055239d56aa031");
    // The helper uses the configured file name and the callback above, and is built by whatever
    // factory the configuration supplies, so RoomOpenHelper receives create, upgrade and open
    // events from it. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_new","search_history_new","VideoTrace");
  }

  /**
   * Must run off the main thread, as assertNotMainThread enforces. The deletes share one
   * transaction, so if any DELETE throws, none take effect and the exception propagates after the
   * finally block.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `custom_new`");
      }else{
        _db.execSQL("DELETE FROM `custom_new`");
      }

      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `search_history_new`");
      }else{
        _db.execSQL("DELETE FROM `search_history_new`");
      }

      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `VideoTrace`");
      }else{
        _db.execSQL("DELETE FROM `VideoTrace`");
      }

      // Without this mark, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves committed pages into the main file, and VACUUM then rebuilds
      // it to drop freed space. SQLite refuses VACUUM inside a transaction, so it is skipped while
      // an outer transaction is still open; the checkpoint's cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }else{
          _db.execSQL("VACUUM");
        }

      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so Room can
   * check that those converters were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomQuoteDao.class, CustomQuoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoTraceDao.class, VideoTraceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the second null
   * check under the lock stops two racing threads from each building a CustomQuoteDao_Impl, so
   * every caller gets the same instance.
   */
  @Override
  public CustomQuoteDao getCustomQuoteDao() {
    if (_customQuoteDao != null) {
      return _customQuoteDao;
    } else {
      synchronized(this) {
        if(_customQuoteDao == null) {
          _customQuoteDao = new CustomQuoteDao_Impl(this);
        }
        return _customQuoteDao;
      }
    }
  }

  /**
   * Same pattern as getCustomQuoteDao. It also locks on this, so the three getters contend for one
   * monitor only on first creation.
   */
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Same lazy pattern; the VideoTraceDao_Impl is built at most once per database instance.
   */
  @Override
  public VideoTraceDao getVideoTraceDao() {
    if (_videoTraceDao != null) {
      return _videoTraceDao;
    } else {
      synchronized(this) {
        if(_videoTraceDao == null) {
          _videoTraceDao = new VideoTraceDao_Impl(this);
        }
        return _videoTraceDao;
      }
    }
  }
}
