/*
 * Holds the search-history DAO in a single enum instance, so every caller shares one DAO taken
 * from the application's database when the enum is first used. Reads return histories in the DAO's
 * descending order, either all of them or capped to a count. Saves and single deletes turn the
 * DAO's result or exception into a boolean, logging the exception message instead of rethrowing
 * it.
 */
package com.dx168.efsmobile.information.search.db;

import com.nortevio.data.EducationDatabase;
import com.nortevio.data.customequote.SearchHistoryDao;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.application.DxApplication;

import java.util.List;

public enum SearchRepository {
  INSTANCE;

  /**
   * Initialized once when INSTANCE is created, so the database lookup happens on first use of the
   * enum rather than on each call.
   */
  private final SearchHistoryDao mSearchHistoryDao = EducationDatabase.getDatabase(DxApplication.getApplication()).getSearchHistoryDao();

  public static SearchRepository getInstance() {
    return INSTANCE;
  }

  public List<SearchHistoryNew> queryAllSearchHistories() {
    return mSearchHistoryDao.querySearchHistoryDesc();
  }

  public List<SearchHistoryNew> querySearchHistories(int number) {
    return mSearchHistoryDao.querySearchHistoryDesc(number);
  }

  /**
   * Builds a new history row from the product fields and inserts it; any exception from the insert
   * is logged and reported as false instead of propagating.
   */
  public boolean saveSearchHistory(String prodCode, String prodName, String marketId, int decimalNum, String securityType) {
    try {
      final SearchHistoryNew shn = new SearchHistoryNew();
      shn.stockId = prodCode;
      shn.quoteName = prodName;
      shn.marketId = marketId;
      shn.decimalDigits = decimalNum;
      shn.securityType = securityType;
      mSearchHistoryDao.insertSearchHistory(shn);
      return true;
    } catch (Exception e) {
      YsLog.e.log(getClass().getSimpleName(), "saveSearchHistory error: \n" + e.getMessage());
      return false;
    }
  }

  public boolean saveSearchHistory(SearchHistoryNew historyStock) {
    try {
      mSearchHistoryDao.insertSearchHistory(historyStock);
      return true;
    } catch (Exception e) {
      YsLog.e.log(getClass().getSimpleName(), "saveSearchHistory error: \n" + e.getMessage());
      return false;
    }
  }

  /**
   * True only when at least one row was removed, so an already empty table yields false; unlike
   * the other writes, exceptions here are not caught.
   */
  public boolean deleteAllSearchHistories() {
    return mSearchHistoryDao.deleteAllSearchHistory() > 0;
  }

  /**
   * False both when no row matched the product code and when the DAO throws.
   */
  public boolean deleteSearchHistory(String prodCode) {
    try {
      return mSearchHistoryDao.deleteSearchHistory(prodCode) > 0;
    } catch (Exception e) {
      YsLog.e.log(getClass().getSimpleName(), "deleteSearchHistory error: \n" + e.getMessage());
      return false;
    }
  }
}
