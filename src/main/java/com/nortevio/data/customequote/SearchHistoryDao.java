/*
 * Query, insert and delete operations for the stored search-history rows, implemented by Room.
 */
package com.nortevio.data.customequote;

import java.util.List;

public interface SearchHistoryDao {

    // 采用插入顺序（rowId）倒序，最后插入的放在首位
    List<SearchHistoryNew> querySearchHistoryDesc();

    /**
     * Same ordering, but at most size rows, the newest first.
     */
    List<SearchHistoryNew> querySearchHistoryDesc(int size);

    void insertSearchHistory(SearchHistoryNew... searchHistory);

    int deleteAllSearchHistory();

    int deleteSearchHistory(String stockId);
}
