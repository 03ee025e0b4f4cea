/*
 * ARouter calls this pretreatment hook before a navigation: true lets the route go on, false stops
 * it. For the system-web path it reads the jump URL from the route's URI query first, then from
 * the postcard extras. It opens that URL outside the app's routes. With no URL, the route is
 * simply dropped.
 */
package com.dx168.efsmobile.arouter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.nortevio.arouter.ARouterPathContainer;

/**
 * ARouter's pretreatment service (route /yskj/pretreatment): a route to /system/web opens its
 * jumpUrl in the system browser instead of a page of the app; every other route goes on.
 */
public class ARouterPretreatmentServiceImpl implements PretreatmentService {
    public static final String KEY_JUMP_URL = "jumpUrl";

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        if (!ARouterPathContainer.SYSTEM_WEB.equals(postcard.getPath())) {
            return true;
        }
        String url = postcard.getUri() != null ? postcard.getUri().getQueryParameter(KEY_JUMP_URL) : null;
        if (TextUtils.isEmpty(url)) {
            url = postcard.getExtras().getString(KEY_JUMP_URL);
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK because the given context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // No installed app handles the URL, so the app's own WebViewActivity shows it.
            context.startActivity(WebViewActivity.buildIntent(context, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // False after either branch, so the route itself is never carried on.
        return false;
    }
}
