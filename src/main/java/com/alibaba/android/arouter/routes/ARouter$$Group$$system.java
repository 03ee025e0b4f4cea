package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dx168.efsmobile.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the group "system": /system/web is opened by the system browser
 * (ARouterPretreatmentServiceImpl); the activity is the in-app fallback.
 */
public class ARouter$$Group$$system implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/system/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/system/web", "system", new HashMap<String, Integer>(){{put("jumpUrl", 8); }}, -1, -2147483648));
  }
}
