/*
 * A Room DAO for the VideoTrace table, which keeps rows of videoUrl, seekOnStart and isFinish. The
 * constructor builds an insert adapter and an update adapter bound to the given database.
 * insertTrace and updateTrace each run their adapter inside a transaction. queryTrace looks up one
 * row by URL and maps it into a new VideoTrace, or returns null.
 */
package com.nortevio.data.video;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class VideoTraceDao_Impl implements VideoTraceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoTrace> __insertionAdapterOfVideoTrace;

  private final EntityDeletionOrUpdateAdapter<VideoTrace> __updateAdapterOfVideoTrace;

  public VideoTraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a constraint conflict raises an error and the insert throws; it does not
    // replace an existing row.
    this.__insertionAdapterOfVideoTrace = new EntityInsertionAdapter<VideoTrace>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `VideoTrace` (`videoUrl`,`seekOnStart`,`isFinish`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTrace value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
        stmt.bindLong(2, value.getSeekOnStart());
        final int _tmp;
        // The boolean is stored as 1 or 0, and queryTrace reads any nonzero value back as true.
        _tmp = value.isFinish() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // The URL is bound as both the new value (1) and the WHERE key (4), so an update never changes
    // the URL itself. An object whose URL matches no row changes nothing. A null URL also changes
    // nothing, because `videoUrl = NULL` never matches in SQL.
    this.__updateAdapterOfVideoTrace = new EntityDeletionOrUpdateAdapter<VideoTrace>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VideoTrace` SET `videoUrl` = ?,`seekOnStart` = ?,`isFinish` = ? WHERE `videoUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTrace value) {
        if (value.getVideoUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVideoUrl());
        }
        stmt.bindLong(2, value.getSeekOnStart());
        final int _tmp;
        _tmp = value.isFinish() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
      }
    };
  }

  @Override
  public void insertTrace(final VideoTrace videoTrace) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
    // an exception from the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoTrace.insert(videoTrace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrace(final VideoTrace videoTrace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here, so a missing
      // row is silent.
      __updateAdapterOfVideoTrace.handle(videoTrace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideoTrace queryTrace(final String videoUrl) {
    final String _sql = "select * from VideoTrace where videoUrl=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URL binds NULL, and `videoUrl=NULL` never matches, so queryTrace(null) always returns
    // null.
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfSeekOnStart = CursorUtil.getColumnIndexOrThrow(_cursor, "seekOnStart");
      final int _cursorIndexOfIsFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinish");
      final VideoTrace _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new VideoTrace();
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        _result.setSeekOnStart(_cursor.getInt(_cursorIndexOfSeekOnStart));
        final boolean _tmpIsFinish;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinish);
        _tmpIsFinish = _tmp != 0;
        _result.setFinish(_tmpIsFinish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so the pooled query object
      // from acquire is returned even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
