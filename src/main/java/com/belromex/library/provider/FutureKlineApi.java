/*
 * A single Retrofit GET whose query map becomes the URL's query string, with the result emitted as
 * an RxJava 1 Observable.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.quote.FutureKlineResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface FutureKlineApi {
    /**
     * 未来K线信号，instId a comma-separated list of market+code ids
     */
    @GET("futurekline/signal/list")
    Observable<CommonResult<List<FutureKlineResult>>> queryFutureKlineByList(@QueryMap Map<String, Object> params);
}
