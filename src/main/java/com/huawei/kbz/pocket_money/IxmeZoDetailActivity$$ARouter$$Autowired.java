/*
 * Copies the route's intent extras into the detail activity's fields when ARouter injects it. The
 * response is read as a Serializable, the flag as a boolean and the three ids as strings, and a
 * missing extra leaves the field's current value.
 */
package com.huawei.kbz.pocket_money;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

public class IxmeZoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IxmeZoDetailActivity substitute = (IxmeZoDetailActivity)target;
    substitute.ixmeZoInfoResp = (IxmeZoInfoResp) substitute.getIntent().getSerializableExtra("ixmeZoInfoResp");
    substitute.isSender = substitute.getIntent().getBooleanExtra("isSender", substitute.isSender);
    // The extras bundle may be absent, so each string is read only when it exists; otherwise the
    // field keeps its current value instead of the read failing.
    substitute.chatId = substitute.getIntent().getExtras() == null ? substitute.chatId : substitute.getIntent().getExtras().getString("chatId", substitute.chatId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("chatType", substitute.chatType);
    substitute.senderUid = substitute.getIntent().getExtras() == null ? substitute.senderUid : substitute.getIntent().getExtras().getString("senderUid", substitute.senderUid);
  }
}
