/*
 * Copies the bundleId and titleName string extras from a WxActivity's launch intent into that
 * activity's fields; ARouter's inject call in WxActivity.onCreate runs it.
 */
package com.obnoria.weex.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WxActivity substitute = (WxActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks that key, because
    // the field itself is the getString default.
    substitute.bundleId = substitute.getIntent().getExtras() == null ? substitute.bundleId : substitute.getIntent().getExtras().getString("bundleId", substitute.bundleId);
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
  }
}
