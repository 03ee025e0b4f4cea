/*
 * Holds a login response: access and refresh tokens, an expiry value and user info. It exposes
 * them through getters only, with no setters defined.
 */
package com.nortevio.data;

import com.nortevio.data.qh.UserInfo;

public class LoginResult {
    private String accessToken;
    private String refreshToken;
    private long expires_in;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
