/*
 * Fills a DetailSettingActivity's conversationId and chatType fields from the "ConversationId" and
 * "ChatType" extras of its launching intent, and fetches ARouter's SerializationService.
 */
package com.huawei.kbz.official_account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DetailSettingActivity, or this cast throws ClassCastException.
    DetailSettingActivity substitute = (DetailSettingActivity) target;
    // If there are no extras or no matching key, the field keeps its current value, because that
    // value is passed in as both the fallback and the default.
    substitute.conversationId = substitute.getIntent().getExtras() == null ? substitute.conversationId : substitute.getIntent().getExtras().getString("ConversationId", substitute.conversationId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("ChatType", substitute.chatType);
  }
}
