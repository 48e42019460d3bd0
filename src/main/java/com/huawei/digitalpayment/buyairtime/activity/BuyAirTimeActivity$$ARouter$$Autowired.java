/*
 * Copies the entrance and misidn extras from the launching intent into a BuyAirTimeActivity when
 * the router injects its @Autowired fields.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyAirTimeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        BuyAirTimeActivity substitute = (BuyAirTimeActivity) target;
        // With no extras bundle, or no such key, each field keeps its current value, so a missing
        // extra never overwrites it.
        substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
        substitute.misidn = substitute.getIntent().getExtras() == null ? substitute.misidn : substitute.getIntent().getExtras().getString("misidn", substitute.misidn);
    }
}
