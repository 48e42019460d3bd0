/*
 * Copies route extras into ChatHistorySearchActivity's openId and isGroup fields when
 * ARouter.inject is called on it. Each field keeps its current value when the matching extra is
 * absent, and openId is also left as is when the intent has no extras bundle.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatHistorySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    //noinspection ConstantConditions
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatHistorySearchActivity substitute = (ChatHistorySearchActivity) target;
    //noinspection ConstantConditions
      substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
      substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup);
  }
}
