/*
 * Click handler that asks the shared IM client to load merchants by id and logs the result count.
 */
package com.huawei.customer.digitalpayment.miniapp.im.demo;

import android.view.View;

import app.im.ImClientManager;

public final class LoadMerchantsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Comma-separated ids, here the same id given twice.
        final String merchants = "m0001,m0001";
        ImClientManager.INSTANCE.initClient().loadMerchantByIds(merchants, false, new LogMerchantsCallback());
    }
}
