package com.huawei.digitalpayment.customer.homev6.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.s_2;
import com.huawei.ethiopia.component.service.HomeV5Service;

@Route(path = "/mainV5Module/homeV5Service")
public class HomeV5ServiceIml implements HomeV5Service {

    @Override
    public void openHomeTab(String type) {
        // Nothing is opened here; type is only stored under "pending_execute" in "homev5_cache".
        s_2.a("homev5_cache").c("pending_execute", type);

    }

    @Override
    public void init(Context context) {

    }
}
