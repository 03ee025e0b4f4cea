/*
 * Reads a server-side config entry and its version number, both addressed by the same four query
 * keys and wrapped in BaseResult.
 */
package com.belromex.library.provider;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * queryConfig declares a raw Map, so Gson builds its contents untyped and numeric values arrive as
 * Double; callers cast entries themselves.
 */
public interface LocalConfigApi {

    /**
     * 查询本地配置
     */
    @GET("api/v1.0/bizdict/dictBatch/dict/getContent")
    Single<com.nortevio.data.BaseResult<Map>> queryConfig(@Query("merchantCode") String merchantCode,
                                                        @Query("serverId") String serverId,
                                                        @Query("channel") String channel,
                                                        @Query("contentKey") String contentKey);

    /**
     * 查询本地配置版本号
     */
    @GET("api/v1.0/bizdict/dictBatch/dict/getVersion")
    Single<com.nortevio.data.BaseResult<Long>> queryConfigVersion(@Query("merchantCode") String merchantCode,
                                                                @Query("serverId") String serverId,
                                                                @Query("channel") String channel,
                                                                @Query("contentKey") String contentKey);
}
