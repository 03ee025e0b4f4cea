/*
 * Declares a Retrofit interface whose three calls all hit the same GET path and differ only in the
 * query parameters sent and the result type the body is parsed into. Each call returns an RxJava
 * Observable of that result. Market, instrument, service type, start time, end time and limit are
 * sent on every call, and only the kline query adds a period.
 */
package com.nortevio.chart.api;

import com.nortevio.data.quote.HistoryAvgResult;
import com.nortevio.data.quote.HistoryKlineResult;
import com.nortevio.data.quote.HistoryStatisticsResult;
import com.nortevio.data.quote.KlineData;
import com.nortevio.data.quote.MinData;
import com.nortevio.data.quote.StatisticsData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuoteHistoryApi {

    @GET("infoapi/v2/hisquote/v2")
    Observable<HistoryKlineResult<List<KlineData>>> queryNonFutureHistoryKlineData(@Query("market") String market,
                                                                                   @Query("inst") String inst,
                                                                                   @Query("servicetype") String serviceType,
                                                                                   @Query("period") String period,
                                                                                   @Query("starttime") long startTime,
                                                                                   @Query("endtime") long endTime,
                                                                                   @Query("limit") int limit);


    /**
     * Takes the same parameters as the kline query without period. The body is parsed into a
     * HistoryAvgResult that carries both a MinData list and a StatisticsData list.
     */
    @GET("infoapi/v2/hisquote/v2")
    Observable<HistoryAvgResult<List<MinData>, List<StatisticsData>>> queryAvg5dHistoryData(@Query("market") String market,
                                                                                            @Query("inst") String inst,
                                                                                            @Query("servicetype") String serviceType,
                                                                                            @Query("starttime") long startTime,
                                                                                            @Query("endtime") long endTime,
                                                                                            @Query("limit") int limit);


    /**
     * Sends the same parameters as queryAvg5dHistoryData but reads the body as a
     * HistoryStatisticsResult, which holds only the StatisticsData list.
     */
    @GET("infoapi/v2/hisquote/v2")
    Observable<HistoryStatisticsResult<List<StatisticsData>>> queryAvg5dPreClose(@Query("market") String market,
                                                                                 @Query("inst") String inst,
                                                                                 @Query("servicetype") String serviceType,
                                                                                 @Query("starttime") long startTime,
                                                                                 @Query("endtime") long endTime,
                                                                                 @Query("limit") int limit);

}
