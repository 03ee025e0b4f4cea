/*
 * A single Retrofit POST whose request object Retrofit's converter serializes into the body, with
 * the result returned as an RxJava 2 Observable.
 */
package com.belromex.library.provider;

import com.nortevio.data.QuoteInfoResult;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.quote.DailyBSPointData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuoteBSPointApi {
    /**
     * 买卖点：one entry per trading day with its ranked stocks
     */
    @POST("bspoint/daily")
    Observable<QuoteInfoResult<List<DailyBSPointData>>> queryBSPoint(@Body Parameter.BSPointRequestBody body);
}
