/*
 * Rewrites incoming scheme URIs whose path has fewer than two segments into ARouter paths before
 * navigation. Such a path is treated as a Weex route key. A known key takes its mapped path and,
 * when set, its replacement query. Any other key becomes /app/ plus the key, with the original
 * query kept. Other URIs, and every string path, are returned unchanged.
 */
package com.dx168.efsmobile.arouter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.webview.UrlUtil;

/**
 * Android Arouter 跳转 新老协议路由转发逻辑
 * 本类的作用是将外部跳转协议的Uri替换为Arouter可跳转的新版Uri
 */
public class ARouterPathReplaceServiceImpl implements PathReplaceService {

    public static final int PATH_LEVEL = 2;
    private static final String TAG = ARouterPathReplaceServiceImpl.class.getName();

    @Override
    public void init(Context context) {

    }

    /**
     * 转换UriPath
     * 单级路径的scheme地址视为Weex路由key，替换为ARouter路径后再转发
     *
     * @param uri
     * @return
     */
    @Override
    public Uri forUri(Uri uri) {
        if (uri != null) {
            YsLog.d.log(TAG, " uri >>>" + uri.toString());
            String strUri = uri.toString();
            if (UrlUtil.isSchemeUrl(strUri)) {
                String oldRoutePath = uri.getPath();//getPath 第一个字符是一个'/'
                if (oldRoutePath == null) {
                    return uri;
                }

                // Native ARouter paths have at least two segments, such as /app/main. A path like
                // "/" has no segments, yields an empty key and becomes "/app/".
                if (uri.getPathSegments().size() < PATH_LEVEL) {
                    // 走到这里说明不是原生注册的ARouter路径，即Weex跳转自定义的路径
                    String replaceRoutePath = oldRoutePath.replace("/", "");
                    ARouterCompatWxPathEnum compatRoutePath = ARouterCompatWxPathEnum.fromWxRoutePath(replaceRoutePath);
                    String newRoutePath = compatRoutePath != null ? compatRoutePath.getNewPath() : String.format("%s%s", "/app/", replaceRoutePath);

                    Uri.Builder uriBuilder = uri.buildUpon();
                    String replaceQuery = compatRoutePath != null ? compatRoutePath.getReplaceQuery() : null;

                    // For DPYD the query becomes page=0&childIndex=0 whatever was sent, while
                    // HQYD's empty replacement keeps the original encoded query.
                    uri = uriBuilder.path(newRoutePath)
                            .encodedQuery(TextUtils.isEmpty(replaceQuery) ? uri.getEncodedQuery() : replaceQuery).build();

                    YsLog.d.log(TAG, "newUri >>>" + uri.toString());
                    return uri;
                }
            }
        }
        return uri;
    }

    @Override
    public String forString(String path) {
        return path;
    }
}
