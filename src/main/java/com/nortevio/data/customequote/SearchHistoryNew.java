package com.nortevio.data.customequote;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity. Rows are keyed only by the generated id, so the same stockId can be stored more
 * than once. An id of 0 lets SQLite assign one.
 */
@Entity(tableName = "search_history_new")
public class SearchHistoryNew {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo
    public int innerId;

    @ColumnInfo
    public String stockId;

    @ColumnInfo(name = "stockName")
    public String quoteName;

    @ColumnInfo
    public String marketId;

    @ColumnInfo(name = "decimalNum")
    public int decimalDigits;

    @ColumnInfo
    public String marketType;

    // 行情类型
    @ColumnInfo
    public String securityType;
}
