/*
 * Stores and reads rows of the `custom_new` table as `CustomQuoteNew` objects on top of one
 * `RoomDatabase`, and every statement filters or stamps rows by an `isCloud` flag. Writes go
 * through an insertion adapter that runs INSERT OR REPLACE. Deletes and the name update go through
 * shared statements that are acquired, bound, run inside a transaction and then released. Reads
 * bind a pooled `RoomSQLiteQuery` and map each cursor row field by field, either once or as
 * `LiveData` that re-runs when the table changes. Each method binds its parameters before it opens
 * a transaction or a cursor.
 */
package com.nortevio.data.customequote;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CustomQuoteDao_Impl implements CustomQuoteDao {
  /**
   * Database that owns every statement in this class; all transactions and cursors are opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for `custom_new`, so one compiled statement serves both
   * insert methods.
   */
  private final EntityInsertionAdapter<CustomQuoteNew> __insertionAdapterOfCustomQuoteNew;

  /**
   * Delete of a single row keyed by `isCloud`, `marketId` and `stockId`; `acquire` hands out a
   * reusable statement and `release` gives it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomShare;

  /**
   * Delete of every row that has the given `isCloud` value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustom;

  /**
   * Rename of a single row; its four parameters are bound in SQL order, which differs from the
   * method's argument order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomName;

  public CustomQuoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomQuoteNew = new EntityInsertionAdapter<CustomQuoteNew>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so the row is inserted without an
        // explicit id (id 0 goes in as NULL, id 7 stays 7); if a row already holds the same unique
        // key, OR REPLACE removes it and inserts the new row.
        return "INSERT OR REPLACE INTO `custom_new` (`id`,`innerId`,`stockId`,`stockName`,`marketId`,`addTime`,`addPrice`,`decimalNum`,`marketType`,`securityType`,`isCloud`,`groupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomQuoteNew value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.innerId);
        if (value.stockId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stockId);
        }
        if (value.quoteName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.quoteName);
        }
        if (value.marketId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.marketId);
        }
        stmt.bindLong(6, value.addTime);
        stmt.bindDouble(7, value.addPrice);
        stmt.bindLong(8, value.decimalDigits);
        if (value.marketType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.marketType);
        }
        if (value.securityType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.securityType);
        }
        stmt.bindLong(11, value.isCloud);
        stmt.bindLong(12, value.groupId);
      }
    };
    this.__preparedStmtOfDeleteCustomShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL `=` is never true against NULL, so a null `marketId` or `stockId` deletes nothing.
        final String _query = "DELETE FROM custom_new WHERE isCloud = ? AND marketId = ? AND  stockId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCustom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom_new WHERE isCloud = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is name, flag, market, code; `updateCustomName` must bind in exactly
        // this order.
        final String _query = "UPDATE custom_new SET stockName = ?  WHERE isCloud = ? AND marketId = ? AND  stockId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplaceCustomShares(CustomQuoteNew... customQuoteNews) {
    // Room's check that this blocking call is not made inside a coroutine-held transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the given rows are written in one transaction: if any insert throws,
      // `setTransactionSuccessful` is skipped and `endTransaction` rolls back every row of the
      // batch; an empty array commits nothing.
      __insertionAdapterOfCustomQuoteNew.insert(customQuoteNews);
      // Marking success before `endTransaction` is what makes the end commit rather than roll
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceCustomShare(CustomQuoteNew customQuoteNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row also gets its own transaction, so a failing insert leaves the table
      // unchanged.
      __insertionAdapterOfCustomQuoteNew.insert(customQuoteNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCustomShare(int isCloud, String marketId, String stockId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomShare.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCloud);
    _argIndex = 2;
    if (marketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, marketId);
    }
    _argIndex = 3;
    if (stockId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockId);
    }
    // The transaction starts only after binding, so a binding failure never leaves a transaction
    // open.
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` reports the count of changed rows, which becomes the return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens in `finally` after the transaction ends, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteCustomShare.release(_stmt);
    }
  }

  @Override
  public int deleteAllCustom(int isCloud) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCloud);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustom.release(_stmt);
    }
  }

  @Override
  public int updateCustomName(String securityCode, String marketId, String stockName, int isCloud) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomName.acquire();
    int _argIndex = 1;
    // A null `stockName` is stored as NULL, which the read methods map back to a null `quoteName`.
    if (stockName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isCloud);
    _argIndex = 3;
    if (marketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, marketId);
    }
    _argIndex = 4;
    if (securityCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, securityCode);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CustomQuoteNew>> queryLifecycleCustomSharesAsc(int isCloud) {
    final String _sql = "SELECT * FROM custom_new WHERE isCloud = ? ORDER BY rowId ASC";
    // The pooled query is sized for one argument and bound once here; it is reused on every re-run
    // and freed only in `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCloud);
    // The table name list decides which writes invalidate this `LiveData`; `false` means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_new"}, false, new Callable<List<CustomQuoteNew>>() {
      @Override
      public List<CustomQuoteNew> call() throws Exception {
        // Queried without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; a missing column makes
          // `getColumnIndexOrThrow` throw instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          // The `stockName` column fills the `quoteName` field, mirroring how the insert binds it.
          final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfAddPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addPrice");
          final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
          final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          // Pre-sized to the row count; no matching rows gives an empty list, never null.
          final List<CustomQuoteNew> _result = new ArrayList<CustomQuoteNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomQuoteNew _item;
            _item = new CustomQuoteNew();
            // Numeric columns are read directly without null checks; on Android a NULL in such a
            // column reads back as 0.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.innerId = _cursor.getLong(_cursorIndexOfInnerId);
            // String columns are checked for NULL first so the field holds null rather than a
            // value read from an empty cell.
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _item.stockId = null;
            } else {
              _item.stockId = _cursor.getString(_cursorIndexOfStockId);
            }
            if (_cursor.isNull(_cursorIndexOfQuoteName)) {
              _item.quoteName = null;
            } else {
              _item.quoteName = _cursor.getString(_cursorIndexOfQuoteName);
            }
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _item.marketId = null;
            } else {
              _item.marketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addPrice = _cursor.getDouble(_cursorIndexOfAddPrice);
            _item.decimalDigits = _cursor.getInt(_cursorIndexOfDecimalDigits);
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _item.marketType = null;
            } else {
              _item.marketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            if (_cursor.isNull(_cursorIndexOfSecurityType)) {
              _item.securityType = null;
            } else {
              _item.securityType = _cursor.getString(_cursorIndexOfSecurityType);
            }
            _item.isCloud = _cursor.getInt(_cursorIndexOfIsCloud);
            _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CustomQuoteNew>> queryLifecycleCustomSharesDesc(int isCloud) {
    final String _sql = "SELECT * FROM custom_new WHERE isCloud = ? ORDER BY rowId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCloud);
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_new"}, false, new Callable<List<CustomQuoteNew>>() {
      @Override
      public List<CustomQuoteNew> call() throws Exception {
        // Each invalidation reruns this query from scratch, so observers always get a full fresh
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfAddPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addPrice");
          final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
          final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final List<CustomQuoteNew> _result = new ArrayList<CustomQuoteNew>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomQuoteNew _item;
            _item = new CustomQuoteNew();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.innerId = _cursor.getLong(_cursorIndexOfInnerId);
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _item.stockId = null;
            } else {
              _item.stockId = _cursor.getString(_cursorIndexOfStockId);
            }
            if (_cursor.isNull(_cursorIndexOfQuoteName)) {
              _item.quoteName = null;
            } else {
              _item.quoteName = _cursor.getString(_cursorIndexOfQuoteName);
            }
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _item.marketId = null;
            } else {
              _item.marketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addPrice = _cursor.getDouble(_cursorIndexOfAddPrice);
            _item.decimalDigits = _cursor.getInt(_cursorIndexOfDecimalDigits);
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _item.marketType = null;
            } else {
              _item.marketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            if (_cursor.isNull(_cursorIndexOfSecurityType)) {
              _item.securityType = null;
            } else {
              _item.securityType = _cursor.getString(_cursorIndexOfSecurityType);
            }
            _item.isCloud = _cursor.getInt(_cursorIndexOfIsCloud);
            _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor on every run, even after a mapping error, keeps a re-run from
          // leaking a cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CustomQuoteNew> queryCustomSharesAsc(int isCloud) {
    final String _sql = "SELECT * FROM custom_new WHERE isCloud = ? ORDER BY rowId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCloud);
    // The check comes after binding but before the cursor opens, so a failed check leaves only the
    // pooled statement unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfAddPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addPrice");
      final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
      final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final List<CustomQuoteNew> _result = new ArrayList<CustomQuoteNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomQuoteNew _item;
        _item = new CustomQuoteNew();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.innerId = _cursor.getLong(_cursorIndexOfInnerId);
        if (_cursor.isNull(_cursorIndexOfStockId)) {
          _item.stockId = null;
        } else {
          _item.stockId = _cursor.getString(_cursorIndexOfStockId);
        }
        if (_cursor.isNull(_cursorIndexOfQuoteName)) {
          _item.quoteName = null;
        } else {
          _item.quoteName = _cursor.getString(_cursorIndexOfQuoteName);
        }
        if (_cursor.isNull(_cursorIndexOfMarketId)) {
          _item.marketId = null;
        } else {
          _item.marketId = _cursor.getString(_cursorIndexOfMarketId);
        }
        _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        _item.addPrice = _cursor.getDouble(_cursorIndexOfAddPrice);
        _item.decimalDigits = _cursor.getInt(_cursorIndexOfDecimalDigits);
        if (_cursor.isNull(_cursorIndexOfMarketType)) {
          _item.marketType = null;
        } else {
          _item.marketType = _cursor.getString(_cursorIndexOfMarketType);
        }
        if (_cursor.isNull(_cursorIndexOfSecurityType)) {
          _item.securityType = null;
        } else {
          _item.securityType = _cursor.getString(_cursorIndexOfSecurityType);
        }
        _item.isCloud = _cursor.getInt(_cursorIndexOfIsCloud);
        _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.add(_item);
      }
      // Rows are returned in cursor order, which the `ORDER BY rowId` clause fixes.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the `LiveData` variants, the statement is released right after the single read.
      _statement.release();
    }
  }

  @Override
  public List<CustomQuoteNew> queryCustomSharesDesc(int isCloud) {
    final String _sql = "SELECT * FROM custom_new WHERE isCloud = ? ORDER BY rowId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCloud);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfAddPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addPrice");
      final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
      final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final List<CustomQuoteNew> _result = new ArrayList<CustomQuoteNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomQuoteNew _item;
        _item = new CustomQuoteNew();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.innerId = _cursor.getLong(_cursorIndexOfInnerId);
        if (_cursor.isNull(_cursorIndexOfStockId)) {
          _item.stockId = null;
        } else {
          _item.stockId = _cursor.getString(_cursorIndexOfStockId);
        }
        if (_cursor.isNull(_cursorIndexOfQuoteName)) {
          _item.quoteName = null;
        } else {
          _item.quoteName = _cursor.getString(_cursorIndexOfQuoteName);
        }
        if (_cursor.isNull(_cursorIndexOfMarketId)) {
          _item.marketId = null;
        } else {
          _item.marketId = _cursor.getString(_cursorIndexOfMarketId);
        }
        _item.addTime = _cursor.getLong(_cursorIndexOfAddTime);
        _item.addPrice = _cursor.getDouble(_cursorIndexOfAddPrice);
        _item.decimalDigits = _cursor.getInt(_cursorIndexOfDecimalDigits);
        if (_cursor.isNull(_cursorIndexOfMarketType)) {
          _item.marketType = null;
        } else {
          _item.marketType = _cursor.getString(_cursorIndexOfMarketType);
        }
        if (_cursor.isNull(_cursorIndexOfSecurityType)) {
          _item.securityType = null;
        } else {
          _item.securityType = _cursor.getString(_cursorIndexOfSecurityType);
        }
        _item.isCloud = _cursor.getInt(_cursorIndexOfIsCloud);
        _item.groupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor first, statement second, both in `finally`, so neither leaks when a column lookup
      // throws.
      _statement.release();
    }
  }

  @Override
  public boolean haveCustomShare(int isCloud, String marketId, String stockId) {
    // `SELECT 1` returns the constant 1 for each match, so only the existence of a first row
    // matters.
    final String _sql = "SELECT 1 FROM custom_new WHERE isCloud = ? AND marketId = ? AND  stockId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isCloud);
    _argIndex = 2;
    if (marketId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, marketId);
    }
    _argIndex = 3;
    if (stockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // No row means no match; a null `marketId` or `stockId` always lands here because NULL never
      // equals anything.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The selected constant is 1, so any matching row yields true; the null and zero checks
        // only cover a column that reads as NULL or 0.
        _result = _tmp != null && _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
