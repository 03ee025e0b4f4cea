/*
 * Declares Retrofit HTTP endpoints for value-added quote data: rankings, up/down tracking,
 * money-making effect, capital flow, trade statistics and alarm search. Each call returns an
 * RxJava Observable of a Result wrapper, with query parameters bound through @Query and the alarm
 * search body through @Body. Every path starts with "/", so Retrofit resolves it against the root
 * of the base URL's host, dropping any path the base URL itself has.
 */
package com.nortevio.chart.api;

import com.nortevio.chart.entity.AbnormalBean;
import com.nortevio.chart.entity.RequestBean;
import com.nortevio.chart.entity.TradeStatisticsData;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.javabean.Result;
import com.nortevio.data.javabean.UpDownBean;
import com.nortevio.data.quote.CapitalFlowData;
import com.nortevio.data.quote.DayCapitalFlowData;
import com.nortevio.data.quote.MakeMoneyEffectData;
import com.nortevio.data.quote.PlateData;
import com.nortevio.data.quote.PlateFund;
import com.nortevio.data.quote.UpAndDownTrackData;
import com.nortevio.data.quote.UpDownDistributionData;
import com.nortevio.data.quote.UpdownInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 增值服务（行情相关部分）
 */

public interface QuoteValueAddedApi {

    /**
     * 获取涨跌追踪信息
     */
    @GET("/quotes/hardentrack")
    Observable<Result<List<UpAndDownTrackData>>> queryUpAndDownTrack();

    /**
     * 获取赚钱效应数据
     */
    @GET("/quotes/moneyeffect")
    Observable<Result<List<MakeMoneyEffectData>>> queryMakeMoneyEffect();


    /**
     * 板块涨跌排序
     */
    @GET("/quotes/sector")
    Observable<Result<List<PlateFund>>> getPlateFundData(@Query("sectorType") String sectorType, @Query("sortType") String sortType,
                                                         @Query("upDownType") String upDownType);


    /**
     * 获取板块数据信息
     */
    @GET("/market/sectorsort")
    Observable<Result<PlateData>> queryPlateData(@Query("SectorCode") String sectorCode);

    /**
     * 获取当日涨跌分布情况
     */
    @GET("/market/overview/sector")
    Observable<Result<UpDownDistributionData>> queryUpDownDistribution(@Query("sectorCode") String sectorCode);

    /**
     * 1分钟资金流接口
     */
    @GET("/capitalflow/min")
    Observable<Result<List<CapitalFlowData>>> queryCapitalFlow(@Query("market") String market, @Query("instCode") String instCode);

    /**
     * 5日资金流接口
     */
    @GET("/capitalflow/main")
    Observable<Result<List<DayCapitalFlowData>>> queryFiveDayCapitalFlow(@Query("market") String market, @Query("instCode") String instCode);

    /**
     * Trade statistics for one instrument, selected by the market and instCode query parameters.
     */
    @GET("/quotes/pricePoint/v2")
    Observable<Result<TradeStatisticsData>> queryTradeStatistics(@Query("market") String market, @Query("instCode") String instCode);

    /**
     * The only POST here. RequestBean is serialized as the request body by the configured
     * converter, and a list of abnormal-alarm entries comes back.
     */
    @POST("/sysalarm/search")
    Observable<Result<List<AbnormalBean>>> getAbnormal(@Body RequestBean requestBean);

    /**
     * Takes no parameters and returns money-effect detail rows as QuoteBean items.
     */
    @GET("/quotes/moneyeffect/detail")
    Observable<Result<List<QuoteBean>>> getMoneyEffect();

    /**
     * This endpoint and the next two share the type parameter and the UpDownBean result, differing
     * only in the tracking path.
     */
    @GET("/quotes/hardentrack/open")
    Observable<Result<UpDownBean>> getQuoteOpen(@Query("type") String type);

    @GET("/quotes/hardentrack/day")
    Observable<Result<UpDownBean>> getQuoteToday(@Query("type") String type);

    @GET("/quotes/hardentrack/continue")
    Observable<Result<UpDownBean>> getQuoteContinue(@Query("type") String type);

    /**
     * Takes no parameters and returns a list of UpdownInfo entries.
     */
    @GET("/overview/updownInfo")
    Observable<Result<List<UpdownInfo>>> updownInfo();
}
