package com.belromex.library.provider;

import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;

/**
 * The API base URL of a domain type in the environments that the ParameterGetter given to
 * RetrofitFactory.init chooses (production without one). The URL always ends with '/', as
 * Retrofit requires.
 */
public class ServerDomain {

    private ServerDomain() {
    }

    public static String get(ServerDomainType type) {
        ParameterGetter getter = RetrofitFactory.getParameterGetter();
        boolean develop = getter != null && getter.isDevelop();
        boolean quoteTest = getter != null && getter.isQuoteTest();
        String url = DXDomainConfig.getDomain(develop, quoteTest).get(type);
        if (url != null && !url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }
}
