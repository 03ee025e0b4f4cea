/*
 * Rewrites the URL of each outgoing request through the dynamic URL helper and stamps the request
 * with fixed bundleId, appVersion, platform and serverId headers before passing it on.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import com.dx168.efsmobile.utils.Server;
import com.altavex.app.DynamicURLConfigHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Each header is removed before it is added, so the request carries exactly one value per
        // name and any value the caller set is replaced; serverId is read from Server.VARIANT on
        // every call.
        return chain.proceed(original.newBuilder()
                .url(HttpUrl.parse(DynamicURLConfigHelper.getInstance().changeIfNeed(original.url().toString())))
                .removeHeader("bundleId")
                .addHeader("bundleId", "com.obnoria.tjzg")
                .removeHeader("appVersion")
                .addHeader("appVersion", "1.0.4")
                .removeHeader("platform")
                .addHeader("platform", "android")
                .removeHeader("serverId")
                .addHeader("serverId", String.valueOf(Server.VARIANT.serverId)).build());
    }
}
