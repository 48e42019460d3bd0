/*
 * Copies the launching intent's string extras into ChatActivity's fields when ARouter injection
 * runs for that activity. Each field is passed as the default to getString, so it keeps its
 * current value when the intent has no extras bundle or lacks that key.
 */
package com.huawei.kbz.chat.chat_room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChatActivity; any other object makes this cast throw
    // ClassCastException.
    ChatActivity substitute = (ChatActivity)target;
    substitute.chatId = substitute.getIntent().getExtras() == null ? substitute.chatId : substitute.getIntent().getExtras().getString("ChatId", substitute.chatId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("ChatType", substitute.chatType);
    substitute.productInfo = substitute.getIntent().getExtras() == null ? substitute.productInfo : substitute.getIntent().getExtras().getString("ProductInfo", substitute.productInfo);
    substitute.chatName = substitute.getIntent().getExtras() == null ? substitute.chatName : substitute.getIntent().getExtras().getString("ChatName", substitute.chatName);
    substitute.chatImgUrl = substitute.getIntent().getExtras() == null ? substitute.chatImgUrl : substitute.getIntent().getExtras().getString("ChatImgUrl", substitute.chatImgUrl);
    // Keys are matched exactly and case-sensitively, so the sender must use "officialEntranceFlag"
    // in this lower-camel form, unlike the capitalised keys above.
    substitute.officialEntranceFlag = substitute.getIntent().getExtras() == null ? substitute.officialEntranceFlag : substitute.getIntent().getExtras().getString("officialEntranceFlag", substitute.officialEntranceFlag);
  }
}
