/*
 * Declares the stock risk endpoints and a main fund query, which ApiFactory binds to the AI_STOCK
 * domain. Unlike the other interfaces here, they return RxJava 1 Observables, which are served by
 * the RxJava 1 call adapter that RetrofitFactory registers.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.CustomResult;
import com.nortevio.data.FundResult;
import com.nortevio.data.StockRiskWrapper;
import com.nortevio.data.quote.RiskCondition;
import com.nortevio.data.quote.RiskDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * queryRiskConditionList posts its codes form-encoded, while the other methods send the stock code
 * as a GET query.
 */
public interface AiStockApi {


    /**
     * 获取股票风险列表
     */
    @GET("api/1/risk/type")
    Observable<CommonResult<ArrayList<StockRiskWrapper.StockRiskItem>>> getStockRiskItems(@Query("stockcode") String stockId);

    /**
     * 获取股票风险分布
     */
    @GET("api/1/risk/charts")
    Observable<CommonResult<ArrayList<StockRiskWrapper.StockRiskRatio>>> getStockRiskRatios(@Query("stockcode") String stockId);


    /**
     * 查询智能量化多条件分组
     */
    @FormUrlEncoded
    @POST("api/1/risk/judge")
    Observable<CommonResult<List<RiskCondition>>> queryRiskConditionList(@Field("codes") String quoteCodeStr);

    /**
     * 查询风险
     */
    @GET("api/1/risk/detail")
    Observable<CommonResult<List<RiskDetail>>> queryRiskDetail(@Query("stockcode") String quoteCodeStr);


    /**
     * Sends the code as "stock" rather than "stockcode" and wraps the reply in CustomResult, not
     * CommonResult.
     */
    @GET("api/1/stock/func/brunt")
    Observable<CustomResult<FundResult>> getMainFund(@Query("stock") String tradeCode);
}
