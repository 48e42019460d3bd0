/*
 * ARouter injector that fills ModifyPinActivity's input field from the launching intent. It reads
 * the "input" serializable extra as a byte array, which initView then decodes as UTF-8 to pre-fill
 * the current-PIN field. A missing extra leaves input null.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import android.content.Intent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPinActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object obj) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ModifyPinActivity modifyPinActivity = (ModifyPinActivity) obj;
        Intent intent = modifyPinActivity.getIntent();
        // A value of any other type in the extra makes this cast throw.
        modifyPinActivity.input = (byte[]) intent.getSerializableExtra("input");
    }
}
