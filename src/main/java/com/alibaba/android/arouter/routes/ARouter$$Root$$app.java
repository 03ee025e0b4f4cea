package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter's root table of the app: the group of each path's first segment.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("local", ARouter$$Group$$local.class);
    routes.put("system", ARouter$$Group$$system.class);
    routes.put("weex", ARouter$$Group$$weex.class);
    routes.put("yskj", ARouter$$Group$$yskj.class);
  }
}
