package com.belromex.library.provider;

import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;

/**
 * The API base URL of a domain type in the environments that the ParameterGetter given to
 * RetrofitFactory.init chooses (production without one). The URL always ends with '/', as
 * Retrofit requires. The system property efs.server (e.g. http://127.0.0.1:8080) points every
 * URL at that server instead, keeping its path.
 */
public class ServerDomain {

    static final String SERVER_PROPERTY = "efs.server";

    private static ParameterGetter parameterGetter;

    private ServerDomain() {
    }

    /**
     * RetrofitFactory.init hands the app's getter on; the look-ups choose their environment by it.
     */
    static void setParameterGetter(ParameterGetter getter) {
        parameterGetter = getter;
    }

    static ParameterGetter getParameterGetter() {
        return parameterGetter;
    }

    public static String get(ServerDomainType type) {
        ParameterGetter getter = parameterGetter;
        boolean develop = getter != null && getter.isDevelop();
        boolean quoteTest = getter != null && getter.isQuoteTest();
        String url = DXDomainConfig.getDomain(develop, quoteTest).get(type);
        if (url != null && !url.endsWith("/")) {
            url = url + "/";
        }
        return local(url);
    }

    /**
     * The URL moved to the server that efs.server names, or unchanged while it is not set.
     */
    static String local(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.isEmpty()) return url;
        java.net.URI uri = java.net.URI.create(url);
        String rest = url.substring(url.indexOf(uri.getRawAuthority()) + uri.getRawAuthority().length());
        return server.replaceAll("/+$", "") + rest;
    }
}
