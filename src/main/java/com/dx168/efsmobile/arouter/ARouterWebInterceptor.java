/*
 * Catches routes whose query text contains the future K-line or AI assistant route key, opens
 * those screens directly from the top activity, then interrupts the ARouter navigation. Routes
 * without a URI or query, and any route when no activity is on top, continue unchanged.
 */
package com.dx168.efsmobile.arouter;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.nortevio.tools.LifecycleCallBacks;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.obnoria.weex.bridge.RouterEnum;

/**
 * 拦截query中带有期货k线或AI投资助手路由key的跳转，改用原有跳转方式
 */
public class ARouterWebInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Context activity = LifecycleCallBacks.getTopActivity();
        Uri uri = postcard.getUri();
        if (uri == null || uri.getQuery() == null || activity == null) {
            callback.onContinue(postcard);
            return;
        }

        String query = uri.getQuery();

        // A plain substring test on the raw query, so the key may appear anywhere in it, such as
        // the query ARouterCompatWxPathEnum sets on /app/webview. The K-line key is tested first.
        if (query.contains(RouterEnum.FUTURE_KLINE.getName())) {
            //期货k线
            //复用原逻辑，简单割接
            NavigateUtil.jumpToFutureKline(activity);
            // Interrupting after the direct jump keeps ARouter from also opening its own target.
            callback.onInterrupt(new HandlerException("give up and implement with original jump method"));
        } else if (query.contains(RouterEnum.STOCK_AI.getName())) {
            //AI 投资助手
            activity.startActivity(WebViewActivity.buildIntent(activity, WebViewActivity.buildAiSearchUrl()));
            callback.onInterrupt(new HandlerException("give up and implement with original jump method"));
        } else {
            callback.onContinue(postcard);
        }

    }
}
