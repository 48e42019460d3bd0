package com.huawei.module_checkout.checkstand.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.CheckoutResultObserver;
import app.resource.Resource;

import checkstand.CheckoutResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import java.util.HashMap;

/**
 * The checkout that CheckoutManager opens: it is given an order the gateway has made
 * ("checkoutResp"), or the params to open one with (v1/h5Checkout), and the payment's scene. The
 * opened order is shown (CheckoutResultObserver kind 2), then paid on the checkout's pages.
 */
@Route(path = "/checkoutModule/commonCheckOut")
public class CommonCheckStandActivity extends CheckStandActivity {
    /** The order's params; a businessType among them names the order's business. */
    public HashMap<String, Object> params;

    /** An order that cannot be opened closes the checkout. */
    public boolean finishOnError = true;

    @Override
    public Class<? extends CheckStandViewModel> viewModelClass() {
        return CommonCheckStandViewModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> given = (HashMap<String, Object>) getIntent().getSerializableExtra("params");
        params = given == null ? new HashMap<>() : given;
        viewModel.paySceneEnum = (PaySceneEnum) getIntent().getSerializableExtra("paySceneEnum");
        viewModel.extraParams = params;
        CommonCheckStandViewModel model = (CommonCheckStandViewModel) viewModel;
        MutableLiveData<Resource<CheckoutResp>> orderResult = model.checkoutResultLiveData;
        orderResult.observe(this, new CheckoutResultObserver(this, 2));
        CheckoutResp checkoutResp = (CheckoutResp) getIntent().getSerializableExtra("checkoutResp");
        if (checkoutResp != null) {
            orderResult.setValue(Resource.success(checkoutResp));
            return;
        }
        orderResult.setValue(Resource.loading(null));
        new CommonCheckoutRepository(viewModel.paySceneEnum, params).sendRequest(new CheckoutResultCallback(model));
    }

    /** Shows the opened order on the checkout's order page. */
    public void showCheckout(CheckoutResp checkoutResp) {
        viewModel.checkoutState.setValue(Resource.success(checkoutResp));
    }
}
