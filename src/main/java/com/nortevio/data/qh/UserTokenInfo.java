/*
 * Holds the access token, its expiry and the refresh token from the token response shown above. It
 * exposes getters only, and expires_in is a long count taken as given, for example 86400.
 */
package com.nortevio.data.qh;

/**
 * {"code":1,
 *  "msg":"",
 *   "user":
 *   {"accessToken":"<ACCESS_TOKEN>",
 *   "expires_in":86400,
 *   "refreshToken":"<REFRESH_TOKEN>"
 *   }
 * }
 */
public class UserTokenInfo {

    private String accessToken;
    private long expires_in;
    private String refreshToken;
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
