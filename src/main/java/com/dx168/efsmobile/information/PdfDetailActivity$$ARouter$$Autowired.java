/*
 * Fills PdfDetailActivity's url and title fields from its launch intent's extras when
 * ARouter.inject is called on that activity.
 */
package com.dx168.efsmobile.information;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfDetailActivity substitute = (PdfDetailActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks the key. The keys
    // "title" and "jumpUrl" must match those that PdfDetailActivity.start writes.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("jumpUrl", substitute.url);
  }
}
