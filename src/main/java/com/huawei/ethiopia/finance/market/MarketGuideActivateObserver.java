/*
 * Reacts to the finance market activation check on the guide screen. The banner shows state 1
 * while the request is loading and state 2 once it ends. An error shows a toast. A success either
 * opens the activation agreement, when the account is not yet active, or goes on to the market
 * guide route.
 */
package com.huawei.ethiopia.finance.market;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsLogger;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import app.util3.TextFormatUtils;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.ActiveState;

import java.util.HashMap;

public final class MarketGuideActivateObserver implements Observer {
    public final FinanceMarketGuideActivity activity;

    public MarketGuideActivateObserver(FinanceMarketGuideActivity financeMarketGuideActivity) {
        this.activity = financeMarketGuideActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        final Resource resource = (Resource) value;
        int defaultIndex = FinanceMarketGuideActivity.DEFAULT_INDEX;
        final FinanceMarketGuideActivity financeMarketGuideActivity = this.activity;
        if (resource.isLoading()) {
            financeMarketGuideActivity.bannerController.setState(1);
        } else {
            if (resource.isError()) {
                financeMarketGuideActivity.bannerController.setState(2);
                DialogHelper.showErrorToast(resource);
                return;
            }
            if (resource.isSuccess()) {
                financeMarketGuideActivity.bannerController.setState(2);
                // data is cast to ActiveState and read without a null check; a success with null
                // data throws NullPointerException here.
                if (!((ActiveState) resource.data).isActive()) {
                    // The analytics event is logged only on the path that sends the user to
                    // activate.
                    AnalyticsLogger.logEvent("mela_Active Finance Market_applyloan_v1");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "finance_loan");
                    bundle.putString("agreementTitle", financeMarketGuideActivity.getString(R.string.activate_financial_market));
                    HashMap hashMap = new HashMap();
                    hashMap.put("bankCode", "financeMarket");
                    // Adds bankCode=financeMarket to the view model's protocolUrl through
                    // TextFormatUtils.appendParams, and also puts the same code in its own bundle
                    // key.
                    bundle.putString("protocolUrl", TextFormatUtils.appendParams(financeMarketGuideActivity.viewModel.protocolUrl, hashMap));
                    bundle.putString("bankCode", "financeMarket");
                    // Navigates with a null context, unlike the active path below, which passes
                    // the activity.
                    Router.navigate(null, "/finance/financeAgreement", bundle, null);
                    return;
                }
                // Reached only when the account is already active.
                Router.navigate(financeMarketGuideActivity, "/finance/marketGuide", null, null);
            }
        }
    }
}
