/*
 * Declares the dragon-tiger list endpoints: paged stock and institution lists, a daily list driven
 * by a query map, trading-date lists and a per-stock detail. The list calls return Observable,
 * while the home-page rank and per-stock calls return Single. Both are RxJava 2 types.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.information.DragonTigerHSSZRank;
import com.nortevio.data.information.DragonTigerStockDetail;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The two paged lists take identical parameters and differ only in path. In getDailyWinnerList,
 * each map entry becomes one query parameter, and Retrofit rejects a null key or value when it
 * builds the request.
 */
public interface DragonTigerApi {

    /**
     * 龙虎榜个股统计
     * @param pageNo : 页数
     * @param pageSize : 每页条数
     * @param dateType : 时间1异动，2上榜
     */
    @GET("api/1/stock/gglhb/page/list")
    Observable<CommonResult<List<DragonTigerStockBean>>> getIndividualStockList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize
            , @Query("dateType") int dateType);

    /**
     * 龙虎榜机构席位
     * @param pageNo : 页数
     * @param pageSize : 每页条数
     * @param dateType : 时间  1异动, 2上榜
     */
    @GET("api/1/stock/jgxw/page/list")
    Observable<CommonResult<List<DragonTigerStockBean>>> getInstitutionStockList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize
            , @Query("dateType") int dateType);

    /**
     * 每日龙虎榜
     */
    @GET("api/1/stock/mrlhb/page/list")
    Observable<CommonResult<List<DragonTigerStockBean>>> getDailyWinnerList(@QueryMap HashMap<String, Object> param);

    /**
     * 龙虎榜交易日队列
     */
    @GET("api/1/stock/mrlhb/date/list")
    Observable<CommonResult<ArrayList<String>>> mrlhbDateList();

    /**
     * 龙虎榜 沪深证券 上榜
     */
    @GET("api/1/stock/mrlhb/home/page")
    Single<CommonResult<DragonTigerHSSZRank>> dragonTigerHSSZRank();

    /**
     * 龙虎榜沪深证券上榜详情
     */
    @GET("api/1/stock/trade/list")
    Single<CommonResult<DragonTigerStockDetail>> lhbStockDetail(@Query("stockCode") String stockCode, @Query("tradeDate") String tradeDate);

    /**
     * 龙虎榜沪深证券上榜日期队列
     */
    @GET("api/1/stock/trade/date")
    Single<CommonResult<ArrayList<String>>> lhbStockDetailDateList(@Query("stockCode") String stockCode);
}
