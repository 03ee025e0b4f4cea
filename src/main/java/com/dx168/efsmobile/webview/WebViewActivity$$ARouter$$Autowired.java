/*
 * Copies routed Intent extras into a WebViewActivity. The "jumpUrl" and "hideNavBar" string extras
 * overwrite its url and hideNavBar fields. Each field keeps its current value when the Intent has
 * no extras or the key is missing.
 */
package com.dx168.efsmobile.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("jumpUrl", substitute.url);
    substitute.hideNavBar = substitute.getIntent().getExtras() == null ? substitute.hideNavBar : substitute.getIntent().getExtras().getString("hideNavBar", substitute.hideNavBar);
  }
}
