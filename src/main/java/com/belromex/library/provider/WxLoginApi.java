/*
 * Two Retrofit GET calls of an OAuth login, each answered by an RxJava Observable; call
 * getAccessToken first.
 */
package com.belromex.library.provider;

import com.nortevio.data.yg.Weixin;
import com.nortevio.data.yg.WxAccessToken;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * WeChat's OAuth endpoints (ServerDomainType.WXLOGIN).
 */
public interface WxLoginApi {
    /**
     * Trades the code, with appId and secret, for an access token.
     */
    @GET("sns/oauth2/access_token")
    Observable<WxAccessToken> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                             @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Needs the token from getAccessToken.
     */
    @GET("sns/userinfo")
    Observable<Weixin> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
