/*
 * Declares, as a Retrofit service interface, the HTTP calls for login and token handling, profile
 * and address edits, WeChat binding, permissions, protocol documents, banners, messages, file
 * upload and update checks. Each method pairs an HTTP verb with a path that Retrofit resolves
 * against the base URL of the instance that creates it. The return types mix RxJava 1
 * rx.Observable, RxJava 2 Observable and Single, and a plain Call. That Retrofit instance
 * therefore needs call adapters for both RxJava versions. Parameters typed Object become the
 * request body, so the converter must be able to serialize whatever object a caller passes.
 */
package com.belromex.library.provider;

import com.nortevio.data.AddressBean;
import com.nortevio.data.BaseResult;
import com.nortevio.data.CommonResult;
import com.nortevio.data.LoginResult;
import com.nortevio.data.MarketConfig;
import com.nortevio.data.MessageBean;
import com.nortevio.data.NewUpdateResult;
import com.nortevio.data.PermissionBean;
import com.nortevio.data.PrivacyInfo;
import com.nortevio.data.Result;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.data.qh.UserTokenInfo;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SaasAPi {

    /**
     * Sends the prepared RequestBody unchanged and returns an RxJava 1 stream whose UserResult
     * carries the updated UserInfo; changeNickName below works the same way on its own path.
     */
    @POST("android/api/v1.0/member/user/headImg")
    Observable<UserResult<UserInfo>> changeHeadImg(@Body RequestBody changeInfoRequest);

    @POST("android/api/v1.0/member/user/nickname")
    Observable<UserResult<UserInfo>> changeNickName(@Body RequestBody changeInfoRequest);

    @POST("android/openApi/v1.0/app/config/version")
    io.reactivex.Observable<BaseResult<NewUpdateResult>> checkAppUpdate(@Body RequestBody upgradeRequest);

    /**
     * A Single emits exactly one result or one error, unlike the Observable-based login below,
     * which posts to a different token path.
     */
    @POST("api/v1.0/oauth/member/quick/token")
    Single<BaseResult<LoginResult>> flashLoginV2(@Body Object headers);

    /**
     * Both values go out as query parameters; serverId is an int here but a String in
     * getProtocolVersion.
     */
    @GET("android/api/v1.0/member/user/address/query")
    Observable<CommonResult<AddressBean>> getAddress(@Query("userId") String userId,
                                                     @Query("serverId") int serverId);

    /**
     * Hits the same documents path as queryProtocolList, but with a String path value, a
     * CommonResult wrapper and an RxJava 1 stream.
     */
    @GET("android/openApi/v1.0/app/product/{serverId}/documents")
    Observable<CommonResult<List<PrivacyInfo>>> getProtocolVersion(@Path("serverId") String serverId);

    @Multipart
    @POST("api/v1.0/common/fileUpload")
    io.reactivex.Observable<BaseResult<String>> fileUpload(@Part MultipartBody.Part file);

    @GET("android/api/v1.0/ie-api/user/perm/item/list")
    Observable<CommonResult<List<PermissionBean>>> getGoingPermissionList();

    /**
     * Unlike getGoingPermissionList, which takes no arguments, this call sends lastId and limit as
     * query parameters.
     */
    @GET("android/api/v1.0/ie-api/user/perm/item/timeout/list")
    Observable<CommonResult<List<PermissionBean>>> getTimeOutPermissionList(@Query("lastId") String lastId,
                                                                            @Query("limit") int limit);

    /**
     * Sends userName and serverId in the query string of a GET and emits the response data as a
     * plain String.
     */
    @GET("api/v1.0/oauth/member/authorize")
    io.reactivex.Observable<BaseResult<String>> getRsaPublicKey(@Query("userName") String userName,
                                                                @Query("serverId") String serverId);

    @GET("android/api/v1.0/member/user")
    io.reactivex.Observable<BaseResult<UserInfo>> getUserInfoByUserId(@Query("userId") String userId);

    @POST("api/v1.0/oauth/member/token")
    io.reactivex.Observable<BaseResult<LoginResult>> login(@Body Object headers);

    @POST("android/api/v1.0/member/user/bind/wechat")
    io.reactivex.Observable<UserResult<UserInfo>> phoneBindWx(@Body Object wxLoginRequest);

    @POST("android/api/v1.0/member/user/unbind/wechat")
    io.reactivex.Observable<UserResult<UserInfo>> phoneUnbindWx(@Body RequestBody wxUnbindRequest);

    @POST("android/openApi/v1.0/member/user/privacy")
    Observable<UserResult> privacy(@Body RequestBody privacyRequest);

    //获取banner位广告
    @GET("android/openApi/v1.0/information-api/app/adList/adSeatCode")
    io.reactivex.Observable<BaseResult<List<AdBanner>>> queryBanners(@Query("serverId") int serverId,
                                                                     @Query("adSeatCode") String adSeatCode);

    @GET("seo-information/app/channel/config/getInfoByParam")
    io.reactivex.Observable<CommonResult<MarketConfig>> queryMarketConfig(@Query("appId") String appId,
                                                                          @Query("appVersion") String appVersion,
                                                                          @Query("pageKey") String pageKey,
                                                                          @Query("channelId") String channelId);

    @POST("android/openApi/v1.0/push-api/message/recent/ie")
    io.reactivex.Observable<CommonResult<List<MessageBean>>> queryMessageHistory(@Body RequestBody messageRequest);

    @POST("android/openApi/v1.0/push-api/message/typeInfo")
    io.reactivex.Observable<CommonResult<List<MessageBean>>> queryMessageInfo(@Body RequestBody messageInfoRequest);

    /**
     * Single, so a subscriber receives the list once or an error; the items are bare Integers.
     */
    @GET("android/api/v1.0/ie-api/user/perm/item/type")
    Single<CommonResult<List<Integer>>> queryPermissionTypeList();

    @GET("android/openApi/v1.0/app/product/{serverId}/documents")
    io.reactivex.Observable<BaseResult<List<PrivacyInfo>>> queryProtocolList(@Path("serverId") int serverId);

    /**
     * Shares its path with syncRefreshToken; this one is asynchronous, while that Call can be run
     * with execute(), which blocks the current thread until the response arrives.
     */
    @POST("api/v1.0/oauth/member/token/refresh")
    io.reactivex.Observable<BaseResult<UserTokenInfo>> refreshToken(@Body RequestBody tokenRequest);

    @POST("api/v1.0/oauth/member/sms/token")
    io.reactivex.Observable<BaseResult<LoginResult>> register(@Body Object smsCodeRequest);

    @POST("android/api/v1.0/member/user/address/save")
    Observable<CommonResult<Object>> saveAddress(@Body RequestBody addressRequest);

    @POST("android/openApi/v1.0/push-api/save/pushToken")
    Observable<Result> saveDeviceToken(@Body RequestBody request);

    /**
     * The body is typed Object, so the configured converter decides how the request is serialized.
     */
    @POST("android/openApi/v1.0/message/sms/send")
    io.reactivex.Observable<BaseResult<String>> sendSmsCaptcha(@Body Object smsCodeRequest);

    /**
     * 同步刷新token，返回Call
     */
    @POST("api/v1.0/oauth/member/token/refresh")
    Call<BaseResult<UserTokenInfo>> syncRefreshToken(@Body RequestBody baseRequestBody);

    @POST("android/api/v1.0/member/user/bind/phone")
    io.reactivex.Observable<UserResult<UserInfo>> wxBindPhone(@Body Object wxBindRequest);

    @POST("api/v1.0/oauth/member/wechat/token")
    io.reactivex.Observable<BaseResult<LoginResult>> wxLogin(@Body Object loginRequest);
}
