package com.belromex.library.provider;

import com.nortevio.data.ValueInfoResult;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.quote.GoldBsData;
import com.nortevio.data.quote.SelectData;
import com.nortevio.data.quote.TrendDataList;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ValuedInfoApi {
    /**
     * 黄金买卖点，between the body's start and end times
     */
    @POST("valueinfo/goldbs")
    Observable<ValueInfoResult<List<GoldBsData>>> queryGoldBsData(@Body Parameter.GoldBsRequestBody body);

    /**
     * 形态选股详情
     */
    @POST("valueinfo/select/detail")
    Observable<ValueInfoResult<SelectData>> querySelectDetail(@Body Parameter.MorphologyRequestBody body);

    /**
     * 走势对比: one list per instrument, in the order of the body's InstList
     */
    @POST("valueinfo/trend/vs")
    Observable<ValueInfoResult<List<TrendDataList>>> queryTrendVsData(@Body Parameter.TrendVsRequestBody body);
}
