package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.dx168.efsmobile.arouter.ARouterAppActionInterceptor;
import com.dx168.efsmobile.arouter.ARouterWebInterceptor;

import java.util.Map;

/**
 * ARouter's interceptor table of the app, by priority: the appAction checks (login, phone
 * binding) first, then the diversion of futures K-line and AI assistant pages.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, ARouterAppActionInterceptor.class);
    interceptors.put(2, ARouterWebInterceptor.class);
  }
}
