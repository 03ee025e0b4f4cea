/*
 * Registers the single /weex route, which opens WxActivity with the String parameters bundleId and
 * titleName.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnoria.weex.view.WxActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the group "weex".
 */
public class ARouter$$Group$$weex implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both are typed 8, so the URI query values pass through as strings.
    atlas.put("/weex/weexPage", RouteMeta.build(RouteType.ACTIVITY, WxActivity.class, "/weex/weexPage", "weex", new HashMap<String, Integer>(){{put("bundleId", 8); put("titleName", 8); }}, -1, -2147483648));
  }
}
