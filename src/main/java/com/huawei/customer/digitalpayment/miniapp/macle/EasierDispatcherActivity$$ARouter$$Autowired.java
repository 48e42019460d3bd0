/*
 * Copies the launch Intent's extras into an EasierDispatcherActivity when ARouter injects it. It
 * reads four string fields under the keys scheme_execute_key, funcName, icon and linkPath. The
 * call fetches ARouter's serialization service first. The target must be an
 * EasierDispatcherActivity, or the cast fails.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EasierDispatcherActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        EasierDispatcherActivity substitute = (EasierDispatcherActivity)target;
        // getString returns the field's current value when there is no extras bundle or no value
        // under the key, so the field initialisers serve as defaults.
        substitute.urlString = substitute.getIntent().getExtras() == null ? substitute.urlString : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.urlString);
        substitute.funcName = substitute.getIntent().getExtras() == null ? substitute.funcName : substitute.getIntent().getExtras().getString("funcName", substitute.funcName);
        substitute.icon = substitute.getIntent().getExtras() == null ? substitute.icon : substitute.getIntent().getExtras().getString("icon", substitute.icon);
        substitute.linkPath = substitute.getIntent().getExtras() == null ? substitute.linkPath : substitute.getIntent().getExtras().getString("linkPath", substitute.linkPath);
    }
}
