package com.belromex.library.provider;

import com.nortevio.data.CommonResult;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QasTokenApi {
    /**
     * The quote connection token for source (org code, app name and version) and its upper-case
     * MD5 sign.
     */
    @GET("quote/qas/token")
    Single<CommonResult<String>> getToken(@Query("source") String source, @Query("sign") String sign);
}
