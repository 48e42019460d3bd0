/*
 * Fills the openId field of SendFriendRequestActivity from the launching intent when
 * ARouter.inject is called on it. The field keeps its current value when the intent has no extras
 * or no openId entry, and openId is the only field it reads.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SendFriendRequestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    SendFriendRequestActivity substitute = (SendFriendRequestActivity)target;
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
  }
}
