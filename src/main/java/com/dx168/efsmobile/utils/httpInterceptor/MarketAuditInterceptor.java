/*
 * Short-circuits requests to the channel config lookup: unless the app's channel is an audit
 * package, the network is skipped and a locally built JSON reply with code -2 is returned, while
 * every other request passes through unchanged.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import com.nortevio.tools.LifecycleCallBacks;
import com.dx168.efsmobile.utils.Channel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用市场审核专用拦截器
 * 目标:直接拉取数据时,根据channel屏蔽数据
 */

public class MarketAuditInterceptor implements Interceptor {
    private static final String PATH_FILTER = "app/channel/config/getInfoByParam";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Matching is a plain substring test on the full URL, so the path anywhere in it counts.
        if (chain.request().url().toString().contains(PATH_FILTER)) {
            if (!Channel.getInstance(LifecycleCallBacks.getInstance().getApplication()).isAuditPack()) {//官方渠道包
                // The synthetic reply has status 200, so callers see a successful HTTP call and
                // must read the code field in the body to learn that there is no data.
                return new Response.Builder()
                        .code(200)
                        .addHeader("Content-Type", "application/json")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":-2,\"msg\":\"没有数据（拦截器处理）\"}"))
                        .message("{\"code\":-2,\"msg\":\"没有数据（拦截器处理）\"}")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .build();
            }
        }
        return chain.proceed(chain.request());
    }
}
