/*
 * Fills a GarsarexDispatcherActivity's fields from its launch Intent when ARouter injects it.
 * urlString, garsarexInfoJson, version and sign come from string extras, and trialApp comes from a
 * boolean extra. Each string field keeps its current value when the Intent has no extras bundle or
 * no value under the key. The cast fails for any other target type.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GarsarexDispatcherActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        GarsarexDispatcherActivity substitute = (GarsarexDispatcherActivity)target;
        substitute.urlString = substitute.getIntent().getExtras() == null ? substitute.urlString : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.urlString);
        substitute.garsarexInfoJson = substitute.getIntent().getExtras() == null ? substitute.garsarexInfoJson : substitute.getIntent().getExtras().getString("garsarexInfo", substitute.garsarexInfoJson);
        // getBooleanExtra needs no extras check; it returns the current trialApp when the extra or
        // the whole bundle is absent.
        substitute.trialApp = substitute.getIntent().getBooleanExtra("trialApp", substitute.trialApp);
        substitute.version = substitute.getIntent().getExtras() == null ? substitute.version : substitute.getIntent().getExtras().getString("version", substitute.version);
        substitute.sign = substitute.getIntent().getExtras() == null ? substitute.sign : substitute.getIntent().getExtras().getString("sign", substitute.sign);
    }
}
