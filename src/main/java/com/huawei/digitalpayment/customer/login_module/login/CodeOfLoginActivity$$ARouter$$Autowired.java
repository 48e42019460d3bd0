/*
 * Injects the weatherSupportPinLogin string extra from a CodeOfLoginActivity's launch intent into
 * that activity's field through ARouter's ISyringe hook. When the intent has no extras, the field
 * is left as it was.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CodeOfLoginActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        CodeOfLoginActivity substitute = (CodeOfLoginActivity) target;
        // The default passed to getString is the current field value, so a missing key leaves the
        // field unchanged, and a field that was null stays null.
        substitute.weatherSupportPinLogin = substitute.getIntent()
                .getExtras() == null ? substitute.weatherSupportPinLogin
                : substitute.getIntent().getExtras().getString("weatherSupportPinLogin",
                        substitute.weatherSupportPinLogin);
    }
}
