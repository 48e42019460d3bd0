/*
 * Fills ChatPhotoProfileSetActivity's groupAvatar and groupId from string extras of the same names
 * when ARouter.inject is called on it. If the intent has no extras bundle, or a key is absent, the
 * field keeps its current value, which is null unless set earlier.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatPhotoProfileSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    //noinspection ConstantConditions
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatPhotoProfileSetActivity substitute = (ChatPhotoProfileSetActivity) target;
    //noinspection ConstantConditions
      substitute.groupAvatar = substitute.getIntent().getExtras() == null ? substitute.groupAvatar : substitute.getIntent().getExtras().getString("groupAvatar", substitute.groupAvatar);
      substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
