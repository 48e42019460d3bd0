/*
 * Delivers results to two unrelated screens, chosen by kind. Kind 0 hands a loan product list to
 * LoanProductsMarketActivity and asks it to redraw. Every other kind reads an exchange order
 * status for ExchangeActivity and shows a toast that matches it. As in the other observers here,
 * the activity is cast per branch, so the kind must match the activity it was built with.
 */
package com.huawei.ethiopia.finance.market;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.mapper.Resource;
import app.router.Router;
import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.component.service.AppService;

import java.util.List;

/**
 * With kind 0, value is a Resource holding the loan product list. With any other kind, value is the
 * TransferResp itself, not wrapped in a Resource.
 */
public final class MarketExchangeResultObserver implements Observer {
    public final AppCompatActivity activity;
    public final int kind;

    public MarketExchangeResultObserver(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                // data is taken as a List without a null check, so a null list is stored as is and
                // passed on to refreshProductList.
                List productList = (List) ((Resource) value).data;
                int productsIndex = LoanProductsMarketActivity.DEFAULT_INDEX;
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) appCompatActivity;
                loanProductsMarketActivity.getClass();
                // Assigned before the refresh, because refreshProductList runs from this field.
                loanProductsMarketActivity.productList = productList;
                loanProductsMarketActivity.refreshProductList();
                return;
            default:
                TransferResp transferResp = (TransferResp) value;
                int exchangeDefault = ExchangeActivity.DEFAULT_INT;
                ExchangeActivity exchangeActivity = (ExchangeActivity) appCompatActivity;
                exchangeActivity.getClass();
                // Status strings are compared exactly and case-sensitively; "Success" and
                // "Processing" are the only two values checked.
                if ("Success".equals(transferResp.getOrderStatus())) {
                    ToastUtils2.show(R.string.exchange_successful);
                    // After a successful exchange, AppService.initApp is run before the screen
                    // closes.
                    Router.getProvider(AppService.class).initApp();
                    exchangeActivity.finish();
                    return;
                } else if ("Processing".equals(transferResp.getOrderStatus())) {
                    ToastUtils2.show(R.string.exchange_processing);
                    return;
                } else {
                    ToastUtils2.show(R.string.exchange_failed);
                    return;
                }
        }
    }
}
