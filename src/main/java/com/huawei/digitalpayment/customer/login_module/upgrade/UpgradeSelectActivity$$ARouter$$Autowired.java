/*
 * Copies the isBind intent extra into an UpgradeSelectActivity, ARouter's injection step for that
 * activity's @Autowired field.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    UpgradeSelectActivity substitute = (UpgradeSelectActivity)target;
    // A missing extra keeps the field's current value, which is false unless it was set before
    // injection.
    substitute.isBind = substitute.getIntent().getBooleanExtra("isBind", substitute.isBind);
  }
}
