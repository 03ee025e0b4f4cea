package com.nortevio.chart.api;

import com.nortevio.data.Result;
import com.nortevio.data.quote.ResultMagicSignal;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Magic-signal selections of the CY_HQ server.
 */
public interface QuoteMagicSignalApi {

    /**
     * Stocks that gave a magic signal in the market, e.g. "cn".
     */
    @GET("magicsignal/select/detail")
    Observable<Result<ResultMagicSignal>> querySelectDetail(@Query("market") String market, @Query("type") int type);
}
