/*
 * Declares Retrofit calls for live rooms: checking a user's room permission, listing recorded
 * videos, and reading or setting which rooms a user subscribes to for pushes.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.LiveVideoSelectionBean;
import com.nortevio.data.PushRoom;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VideoLiveApi {
    //检查直播房间权限
    @GET("api/v1/room/user/getTouJiaoRoomPermission")
    Observable<CommonResult<LiveRoomInfo>> checkLivePermission(@Query("userId") String userId,
                                                               @Query("roomNo") String roomNo);

    //获取直播目录
    @GET("api/v1/video/history/getTouJiaoRoomVideo")
    Observable<CommonResult<List<LiveVideoSelectionBean>>> getLiveVideoSelection(@QueryMap HashMap<String, Object> map);

    //获取用户直播推送列表
    @GET("api/v1/room/user/getTouJiaoPushRooms")
    Observable<CommonResult<List<PushRoom>>> getTouJiaoPushRooms(@Query("serverId") String serverId,
                                                                 @Query("userId") String userId);

    //设置用户直播推送
    @POST("api/v1/room/user/touJiaoPushRoomSub")
    @FormUrlEncoded
    Observable<CommonResult> setTouJiaoPushRooms(@Field("serverId") String serverId,
                                                 @Field("userId") String userId,
                                                 @Field("roomNo") String roomNo,
                                                 @Field("roomName") String roomName,
                                                 @Field("state") int pushState);

}
