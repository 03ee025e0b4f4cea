/*
 * Declares one Retrofit GET that asks for bundle info by bundle id and version plus app id and
 * version, emitting a single Result.
 */
package com.belromex.library.provider;

import com.nortevio.data.Result;
import com.nortevio.data.weex.WeexBundle;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeexApi {
    /**
     * The app version goes out under the lowercase query name appversion, and appId is sent as an
     * int.
     */
    @GET("app/version/getAppInfoByParam")
    Single<Result<WeexBundle>> checkWeexBundleVersion(@Query("bundleId") String bundleId,
                                                                      @Query("bundleVersion") String bundleVersion,
                                                                      @Query("appId") int appId,
                                                                      @Query("appversion") String appVersionName);
}
