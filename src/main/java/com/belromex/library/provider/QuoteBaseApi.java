/*
 * Posts a map as the whole request body to fetch a stock's related blocks; the map's keys must be
 * the ones the server expects.
 */
package com.belromex.library.provider;

import com.nortevio.data.QuoteInfoResult;
import com.nortevio.data.quote.RelateBlock;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface QuoteBaseApi {
    /**
     * 个股关联板块 (Depart, Instru, Market)
     */
    @POST("baseinfo/relate/block")
    Observable<QuoteInfoResult<RelateBlock>> getRelateBlock(@Body Map<String, Object> params);
}
