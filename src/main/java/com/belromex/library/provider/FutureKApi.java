/*
 * Posts a one-day k-line query; its body is declared as Object, so Gson writes it by its runtime
 * class.
 */
package com.belromex.library.provider;

import com.nortevio.data.FuturekResult;
import com.nortevio.data.QuoteInfoResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FutureKApi {


    /**
     * 查询一日开盘k线数据
     */
    @POST("siasys/sksys/yrsimkltopn")
    Observable<QuoteInfoResult<FuturekResult>> queryFuturek(@Body Object object);
}
