/*
 * Declares column subscription, article search, hot stock, favourites and combined search
 * endpoints. Paths under openApi and api sit side by side on the SAAS_SERVICE base URL that
 * ApiFactory gives this interface.
 */
package com.belromex.library.provider;

import com.nortevio.data.BriefStockBean;
import com.nortevio.data.CommonResult;
import com.nortevio.data.SubscribePoint;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Subscription and favourite changes take a raw RequestBody, which Retrofit sends as given, with
 * its own media type and no converter.
 */
public interface InfoApi {
    /**
     * 获取订阅列表
     */
    @GET("android/api/v1.0/information-api/tj/column/subscrib/list")
    Observable<CommonResult<List<SubscribePoint>>> getSubscribList();

    /**
     * 订阅或者取消订阅
     */
    @POST("android/api/v1.0/information-api/tj/column/sub")
    Observable<CommonResult> setSubscribList(@Body RequestBody body);

    /**
     * A null lastTime leaves the parameter out of the URL, since Retrofit skips null query values.
     */
    @GET("android/openApi/v1.0/information-api/tj/article/freeList/title")
    Single<CommonResult<ArrayList<InformationCommonBean>>> queryArticlePage(@Query("title") String title,
                                                                                    @Query("lastTime") Long lastTime);
    /**
     * Takes no parameters; the whole hot list arrives in one Single.
     */
    @GET("android/openApi/v1.0/information-api/app/stock/hot")
    Single<CommonResult<List<BriefStockBean>>> getHotStock();

    /**
     * 查询是否收藏
     */
    @GET("android/api/v1.0/behavior/collect/info")
    Observable<CommonResult> searchCollect(@Query("userId") String userId, @Query("serverId") String serverId,
                                           @Query("mediaId") String mediaId, @Query("mediaType") String mediaType);


    /**
     * 添加收藏
     */
    @POST("android/api/v1.0/behavior/collect/add")
    Observable<CommonResult> addCollect(@Body RequestBody body);

    /**
     * 删除收藏
     */
    @POST("android/api/v1.0/behavior/collect/delete")
    Observable<CommonResult> deleteCollect(@Body RequestBody body);

    /**
     * 新搜索接口数据
     */
    @GET("android/api/1/query/synthesize")
    Single<CommonResult<SearchModel.MultipelBean>> queryMultipel(@Query("channel") int channel, @Query("title") String title);
}
