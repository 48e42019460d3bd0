/*
 * Fills ContactDetailSettingActivity's openId field from its launch intent whenever ARouter.inject
 * is called on that activity.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactDetailSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactDetailSettingActivity substitute = (ContactDetailSettingActivity)target;
    // With no extras, or extras that have no openId key, the field keeps whatever value it already
    // had.
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
  }
}
