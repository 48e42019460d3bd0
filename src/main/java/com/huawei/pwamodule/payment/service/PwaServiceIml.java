package com.huawei.pwamodule.payment.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.PwaService;

import app.router.Router;

/** Opens a distributed web app: its page on the H5 host ("h5://pwa/<distributeId>"). */
@Route(path = "/pwa/PwaService")
public class PwaServiceIml implements PwaService {
    @Override
    public void openPwaPage(String distributeId) {
        Bundle bundle = new Bundle();
        // A null distributeId still yields an address, one ending in "null".
        bundle.putString("uri", "h5://pwa/" + distributeId);
        Router.navigate(null, "/consumer/pwapay", bundle, null);
    }

    @Override
    public void init(Context context) {
    }
}
