/*
 * Implements the home service behind a router path. A requested home tab is not opened directly:
 * it is saved in the "homev5_cache" preferences to be read later.
 */
package com.huawei.digitalpayment.customer.homev6.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.component.service.HomeV5Service;

@Route(path = "/mainV5Module/homeV5Service")
public class HomeV5ServiceIml implements HomeV5Service {

    @Override
    public void openHomeTab(String type) {
        // Overwrites any earlier pending value, so only the latest requested tab type is kept.
        SPUtils.getInstance("homev5_cache").put("pending_execute", type);

    }

    @Override
    public void init(Context context) {

    }
}
