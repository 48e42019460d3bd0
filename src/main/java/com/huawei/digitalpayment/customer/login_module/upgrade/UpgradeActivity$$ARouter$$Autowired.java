/*
 * Copies the boolean "isBind" extra from the launching Intent into UpgradeActivity.isBind, keeping
 * the field's current value when the extra is absent; the target passed to inject must be an
 * UpgradeActivity.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    substitute.isBind = substitute.getIntent().getBooleanExtra("isBind", substitute.isBind);
  }
}
