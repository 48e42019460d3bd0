/*
 * Shows a bill share's receiver, amount and currency taken from the intent extras. It follows the
 * order through BillShareViewModel. An opened order starts the checkout through CheckoutManager
 * with this activity as the callback. A failed order stores the view model's repository as
 * pendingRequest so that loadData can send it again. Of the checkout callbacks only onSuccess
 * acts; the result, error and cancel callbacks are empty.
 */
package com.huawei.module_checkout.bill_share;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.callback.ViewModelCallback;
import app.chat2.OnClickDispatcher;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.router.Router;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository;
import com.huawei.module_checkout.databinding.ActivityBillShareConfirmBinding;

import toast.ToastUtils2;

/**
 * Pays one's part of a shared bill (recordId) to the one who shared it (receiverMsisdn): confirm
 * opens the order for the amount and pays it on the checkout. An order request that failed is
 * kept as pendingRequest, and confirm sends it again.
 */
@Route(path = "/checkoutModule/billShareConfirm")
public class BillShareConfirmActivity extends BaseTitleActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    public ActivityBillShareConfirmBinding binding;

    public BillShareViewModel viewModel;

    public String receiverMsisdn;

    public String recordId;

    /** The order request that failed, sent again on confirm. */
    public CommonCheckoutRepository pendingRequest;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityBillShareConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(BillShareViewModel.class);
        receiverMsisdn = getIntent().getStringExtra("receiverMsisdn");
        recordId = getIntent().getStringExtra("recordId");
        String amount = getIntent().getStringExtra("amount");
        binding.tvName.setText(getIntent().getStringExtra("publicName"));
        binding.tvAmount.setText(amount);
        binding.tvCurrency.setText(getIntent().getStringExtra("currency"));
        // Passes "" when the amount extra is missing, so the dispatcher never receives null.
        binding.btnConfirm.setOnClickListener(new OnClickDispatcher(2, this, amount == null ? "" : amount));
        // Every value posted to resultLiveData shows the spinner, not only loading;
        // showOrderResult dismisses it.
        viewModel.resultLiveData.observe(this, result -> DialogManager.showLoading(getSupportFragmentManager(), false));
        viewModel.checkoutResult.observe(this, this::showOrderResult);
    }

    /** Sends the failed order request again. */
    @SuppressWarnings("unchecked")
    public void loadData() {
        viewModel.resultLiveData.setValue(Resource.loading());
        // The double cast adapts the generic callback to the request's type. pendingRequest must
        // be non-null, which holds only after a failed result has stored it.
        pendingRequest.sendRequest((RequestCallback<CheckoutResp>) (RequestCallback<?>) new ViewModelCallback<>(viewModel, 2));
    }

    private void showOrderResult(Resource<CheckoutResp> result) {
        DialogManager.dismissLoading(getSupportFragmentManager());
        if (result.data != null) {
            // Cleared on success so a later confirm does not resend an order that already opened.
            pendingRequest = null;
            CheckoutManager.Holder.INSTANCE.startCheckout(this, PaySceneEnum.BILL_SHARE, result.data, null, this);
        } else {
            // Keeps the view model's repository for a retry. It is null if the view model's
            // repository was never set.
            pendingRequest = viewModel.repository;
            // A failure that carries no exception shows no toast.
            if (result.exception != null) {
                ToastUtils2.show(1, result.exception.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(TransferResp transferResp) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // Closes after opening the success page, so going back skips this confirmation.
        finish();
    }

    /**
     * Empty; only onSuccess responds.
     */
    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
