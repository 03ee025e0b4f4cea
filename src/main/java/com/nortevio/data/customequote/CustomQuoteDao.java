/*
 * Room data access for rows of tbl_custom_quote, grouped by an integer type and addressed within
 * it by market plus code. Room generates the implementation. Inserts replace conflicting rows, and
 * reads come sorted by servertime either as one-shot lists or as LiveData that re-emits when the
 * table changes. Deletes and updates return how many rows they touched, so 0 means nothing
 * matched.
 */
package com.nortevio.data.customequote;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface CustomQuoteDao {
    //插入或更新(冲突时替换旧数据)
    @Insert(onConflict = REPLACE)
    void insertOrReplaceCustomShare(CustomQuoteNew customQuote);

    //批量插入或更新(冲突时替换旧数据)
    @Insert(onConflict = REPLACE)
    void insertOrReplaceCustomShares(CustomQuoteNew... customQuotes);

    @Query("select * from tbl_custom_quote where type=:type order by servertime")
    List<CustomQuoteNew> queryCustomSharesAsc(int type);

    @Query("select * from tbl_custom_quote where type=:type order by servertime desc")
    List<CustomQuoteNew> queryCustomSharesDesc(int type);

    @Query("select * from tbl_custom_quote where type=:type order by servertime")
    LiveData<List<CustomQuoteNew>> queryLifecycleCustomSharesAsc(int type);

    @Query("select * from tbl_custom_quote where type=:type order by servertime desc")
    LiveData<List<CustomQuoteNew>> queryLifecycleCustomSharesDesc(int type);

    @Query("delete from tbl_custom_quote where type=:type and market=:market and code=:code")
    int deleteCustomShare(int type, String market, String code);

    @Query("delete from tbl_custom_quote where type=:type")
    int deleteAllCustom(int type);

    @Query("update tbl_custom_quote set name=:name where market=:market and code=:code and type=:type")
    int updateCustomName(String name, String market, String code, int type);

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, so several matching rows still give
     * true.
     */
    @Query("select EXISTS(select * from tbl_custom_quote where type=:type and market=:market and code=:code)")
    boolean haveCustomShare(int type, String market, String code);
}
