/*
 * Declares the watchlist endpoints under user-stock. There are two GET queries and seven POST
 * calls that send a bean as the request body. Most POSTs return a raw EduCustomResult, while
 * setCustomSetting and setAbnormalSetting declare typed payloads.
 */
package com.belromex.library.provider;

import com.nortevio.data.EduAbnormalSettingBean;
import com.nortevio.data.EduCloudCustomBean;
import com.nortevio.data.EduCustomResult;
import com.nortevio.data.EduCustomSettingBean;
import com.nortevio.data.EduCustomStockAddBean;
import com.nortevio.data.EduCustomStockAddListFlushBean;
import com.nortevio.data.EduCustomStockDeleteBean;
import com.nortevio.data.EduCustomStockSortBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CustomShareApi {

    /**
     * 查询自选股
     */
    @GET("android/api/v1.0/user-stock/query")
    Observable<EduCustomResult<List<EduCloudCustomBean>>> queryCustom(@Query("userId") String userId, @Query("serverId") String serverId);

    /**
     * 查询自选股设置
     */
    @GET("android/api/v1.0/user-stock/setting")
    Observable<EduCustomResult<EduCustomSettingBean>> queryCustomSetting(@Query("serverId") String serverId, @Query("userId") String userId);

    /**
     * 单个新增自选
     */
    @POST("android/api/v1.0/user-stock/add")
    Observable<EduCustomResult> addCustom(@Body EduCustomStockAddBean body);

    /**
     * 批量新增自选
     */
    @POST("android/api/v1.0/user-stock/bitchAdd")
    Observable<EduCustomResult> addListCustom(@Body EduCustomStockAddListFlushBean body);

    /**
     * 批量刷新自选
     */
    @POST("android/api/v1.0/user-stock/flush")
    Observable<EduCustomResult> flushCustom(@Body EduCustomStockAddListFlushBean body);

    /**
     * 删除自选
     */
    @POST("android/api/v1.0/user-stock/remove")
    Observable<EduCustomResult> deleteCustom(@Body EduCustomStockDeleteBean body);

    /**
     * 设置自选股
     */
    @POST("android/api/v1.0/user-stock/set")
    Observable<EduCustomResult<EduCustomSettingBean>> setCustomSetting(@Body EduCustomSettingBean bean);

    /**
     * 设置自选股排序
     */
    @POST("android/api/v1.0/user-stock/sort")
    Observable<EduCustomResult> sortCustom(@Body EduCustomStockSortBean body);

    /**
     * 异动设置
     */
    @POST("android/api/v1.0/user-stock/pushType")
    Observable<EduCustomResult<Boolean>> setAbnormalSetting(@Body EduAbnormalSettingBean body);
}
