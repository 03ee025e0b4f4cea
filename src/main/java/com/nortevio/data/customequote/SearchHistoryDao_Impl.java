/*
 * Implements the search-history DAO against Room. A single insertion adapter and two shared delete
 * statements are compiled per database and reused through acquire and release. Each write runs in
 * its own transaction and commits only if the statement completes. Both queries map cursor columns
 * to entity fields by column name.
 */
package com.nortevio.data.customequote;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryNew> __insertionAdapterOfSearchHistoryNew;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key. A nonzero id is
    // inserted as given, and with OR ABORT a duplicate id fails with a constraint error.
    this.__insertionAdapterOfSearchHistoryNew = new EntityInsertionAdapter<SearchHistoryNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_history_new` (`id`,`innerId`,`stockId`,`stockName`,`marketId`,`decimalNum`,`marketType`,`securityType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryNew value) {
        // Bind positions follow the column list in createQuery: 1 is id, 2 is innerId and so on up
        // to 8 for securityType.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.innerId);
        // Null strings are bound with bindNull, because bindString does not accept null.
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
        stmt.bindLong(6, value.decimalDigits);
        if (value.marketType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.marketType);
        }
        if (value.securityType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.securityType);
        }
      }
    };
    // The compiled statement is shared; callers must acquire it and release it when done.
    this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_new";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_new WHERE stockId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(final SearchHistoryNew... searchHistory) {
    __db.assertNotSuspendingTransaction();
    // All rows are inserted in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryNew.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllSearchHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchHistory.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearchHistory.release(_stmt);
    }
  }

  @Override
  public int deleteSearchHistory(final String stockId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
    int _argIndex = 1;
    // A null stockId binds NULL. In SQL, "stockId = NULL" matches no row, so the call deletes
    // nothing and returns 0.
    if (stockId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchHistory.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryNew> querySearchHistoryDesc() {
    // ORDER BY rowId DESC returns the most recently inserted row first.
    final String _sql = "SELECT * FROM search_history_new ORDER BY rowId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<SearchHistoryNew> _result = new ArrayList<SearchHistoryNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryNew _item;
        _item = new SearchHistoryNew();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.innerId = _cursor.getInt(_cursorIndexOfInnerId);
        // The isNull check keeps SQL NULL as a Java null rather than an empty string.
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
        // The primitive field is read with getInt.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryNew> querySearchHistoryDesc(final int size) {
    // LIMIT is a bound parameter. With 12 stored rows and size 5, the 5 newest are returned; size
    // 0 returns an empty list.
    final String _sql = "SELECT * FROM search_history_new ORDER BY rowId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfQuoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "stockName");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfDecimalDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalNum");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "securityType");
      final List<SearchHistoryNew> _result = new ArrayList<SearchHistoryNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryNew _item;
        _item = new SearchHistoryNew();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.innerId = _cursor.getInt(_cursorIndexOfInnerId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column is a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
