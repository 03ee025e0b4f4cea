package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dx168.efsmobile.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the group "local": /local/webview opens a page in the app's web view.
 */
public class ARouter$$Group$$local implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/local/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/local/webview", "local", new HashMap<String, Integer>(){{put("jumpUrl", 8); put("hideNavBar", 8); }}, -1, -2147483648));
  }
}
