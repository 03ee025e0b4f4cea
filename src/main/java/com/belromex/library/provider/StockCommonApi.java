package com.belromex.library.provider;

import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.QuoteResult;
import com.nortevio.data.javabean.quote.AllStockRankRsult;
import com.nortevio.data.javabean.quote.PlateRankResult;
import com.nortevio.data.javabean.quote.StockInPlateRankResult;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Rank lists, paged by the start and limit the Parameter carries.
 */
public interface StockCommonApi {
    /**
     * 全部A股排行
     */
    @POST("quote/rank/stock")
    Observable<QuoteResult<AllStockRankRsult>> queryStockRank(@Body Parameter parameter);

    /**
     * 板块排行
     */
    @POST("quote/rank/plate")
    Observable<QuoteResult<PlateRankResult>> queryPlateRank(@Body Parameter parameter);

    /**
     * 板块内个股排行
     */
    @POST("quote/rank/plate/stock")
    Observable<QuoteResult<StockInPlateRankResult>> queryStockInPlateRank(@Body Parameter parameter);
}
