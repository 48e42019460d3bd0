/*
 * Merchant load callback that logs only how many merchants came back.
 */
package com.huawei.customer.digitalpayment.miniapp.im.demo;

import android.util.Log;

import com.huawei.cubeim.client.api.MerchantsCallback;
import com.huawei.cubeim.client.api.ReadonlyMerchantList;

public final class LogMerchantsCallback implements MerchantsCallback {
    @Override
    public final void callback(Exception e, ReadonlyMerchantList readonlyMerchantList) {
        // The exception is not inspected; when the list is null nothing is logged.
        if(readonlyMerchantList != null) {
            Log.d("IMDemoActivity", "callback: " + readonlyMerchantList.size());
        }
    }
}
