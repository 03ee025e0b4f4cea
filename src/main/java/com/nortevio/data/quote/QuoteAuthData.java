/*
 * A list of AuthData entries, each holding one token string.
 */
package com.nortevio.data.quote;

import java.util.List;

public class QuoteAuthData {
    public List<AuthData> authDatas;

    public static class AuthData {
        public String token;
    }
}
