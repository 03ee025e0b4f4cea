package com.belromex.library.provider;

import com.nortevio.data.Result;
import com.nortevio.data.quote.QuoteAuthData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Logs in to the quote server for its HTTP token; the body is QuoteRequestHelper.getRequestBody().
 */
public interface QuoteQasApi {
    @POST("qas/login")
    Observable<Result<QuoteAuthData>> login(@Body RequestBody body);

    /**
     * The same login, run on the calling thread by the token interceptor.
     */
    @POST("qas/login")
    Call<Result<QuoteAuthData>> syncLogin(@Body RequestBody body);
}
