/*
 * Copies the "isBind" boolean extra from the target's launching Intent into its isBind field,
 * keeping the field's current value when the extra is absent. The target must be a
 * NationIdUpgradeActivity.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NationIdUpgradeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        NationIdUpgradeActivity substitute = (NationIdUpgradeActivity) target;
        substitute.isBind = substitute.getIntent().getBooleanExtra("isBind", substitute.isBind);
    }
}
