/*
 * LiveData observer whose mode picks one of three unrelated targets. Mode 0 drives the login
 * button's loading animation. Mode 1 handles the result of fetching a loan product in the finance
 * market. Any other mode fills the locked-saving product list. Each branch casts both the emitted
 * value and target, so the caller must pair them. Mode 0 expects app.resource.Resource, while the
 * other modes expect app.mapper.Resource.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;

import java.util.List;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

public final class LoginStateObserver implements Observer {
    public final int mode;
    public final Object target;

    public LoginStateObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                app.resource.Resource state = (app.resource.Resource) value;
                LoginFirstActivity activity = (LoginFirstActivity) target;
                // Any state other than loading, including both success and error, stops the
                // animation.
                if (state.isLoading()) {
                    activity.binding.loginButton.startLoading();
                } else {
                    activity.binding.loginButton.stopLoading();
                }
                return;
            }
            case 1: {
                Resource resource = (Resource) value;
                // The dialog helper is called on every emission, whatever the state.
                DialogHelper.updateActivityDialog((LoanProductsMarketActivity) target, resource);
                // An error shows a toast and a success opens the loan application. Any other state
                // does nothing more here.
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    ProductInfo productInfo = (ProductInfo) resource.data;
                    // The Bundle capacity of 1 is only an initial sizing hint; two entries are
                    // still stored.
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("productInfo", productInfo);
                    // bankCode is always the fixed value "financeMarket" for products opened from
                    // this market screen.
                    bundle.putSerializable("bankCode", "financeMarket");
                    // No context is passed to the router here; null is given instead.
                    Router.navigate(null, "/finance/applyLoanProduct", bundle, null);
                }
                return;
            }
            default: {
                Resource resource = (Resource) value;
                SavingFragment fragment = (SavingFragment) target;
                // Only a non-error success with at least one product reveals the list. Errors and
                // empty lists leave the views as they were.
                if (!resource.isError() && resource.isSuccess()) {
                    // resource.data must be non-null on success, because size() is called on it.
                    List products = (List) resource.data;
                    if (products.size() > 0) {
                        fragment.binding.productContainer.setVisibility(View.VISIBLE);
                        fragment.headerBinding.root.setVisibility(View.VISIBLE);
                        fragment.footerBinding.root.setVisibility(View.VISIBLE);
                        fragment.stateController.setState(2);
                        LockedSavingProductAdapter adapter = fragment.lockedSavingAdapter;
                        // The adapter's list is replaced outright, and notifyDataSetChanged
                        // redraws every row.
                        adapter.items = products;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }
}
