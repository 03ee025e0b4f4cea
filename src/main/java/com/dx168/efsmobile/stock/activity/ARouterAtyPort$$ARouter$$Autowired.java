/*
 * Injects route extras into an ARouterAtyPort. It copies the string extras under market, code,
 * lineTypeValue and mainKlineIndex into the matching fields. Each field keeps its current value
 * when the extras bundle is null or its key is absent.
 */
package com.dx168.efsmobile.stock.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterAtyPort$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ARouterAtyPort substitute = (ARouterAtyPort)target;
    // The null check guards the getString call. The default argument keeps the existing field
    // value when the key is missing, so a partial bundle only overwrites the keys it carries.
    substitute.contractMarket = substitute.getIntent().getExtras() == null ? substitute.contractMarket : substitute.getIntent().getExtras().getString("market", substitute.contractMarket);
    substitute.contractCode = substitute.getIntent().getExtras() == null ? substitute.contractCode : substitute.getIntent().getExtras().getString("code", substitute.contractCode);
    substitute.lineTypeValue = substitute.getIntent().getExtras() == null ? substitute.lineTypeValue : substitute.getIntent().getExtras().getString("lineTypeValue", substitute.lineTypeValue);
    substitute.mainKlineIndex = substitute.getIntent().getExtras() == null ? substitute.mainKlineIndex : substitute.getIntent().getExtras().getString("mainKlineIndex", substitute.mainKlineIndex);
  }
}
