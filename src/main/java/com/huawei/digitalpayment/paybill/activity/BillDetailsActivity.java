/*
 * Shows a bill's total and lets the customer pay all of it or an amount they type, then pays
 * through the shared checkout. initView reads the bill from the intent, shows the total, and sets
 * up the custom keyboard, the yes/no options and the action button. It then observes payResult and
 * calls refreshView so the amount input matches checked. pay builds the order's params for the
 * view model. onPayResult starts the checkout with the reply. When the checkout succeeds,
 * onSuccess opens the common success page, records the recent biller and closes the screen.
 */
package com.huawei.digitalpayment.paybill.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dispatch.ActivityCallbackHandler;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.DialogClickListener;
import app.mapper.Resource;
import app.router.Router;
import app.settings.AppState;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;

import java.util.HashMap;

import toast.ToastUtils2;
import widget.keyboard.KeyBroadLayout;

/**
 * The bill a query found ("PayBillResp", for "phoneNumber" or "accountCode"): the customer pays it
 * all (yes) or types an amount (no); pay (after the location check) opens the payment's order,
 * which the checkout pays.
 */
public class BillDetailsActivity extends BaseTitleActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    public ActivityBillDetailsBinding binding;

    /**
     * Read from the "PayBillResp" extra in initView and used without a null check, so a launch
     * without it throws there.
     */
    public PayBillResp billDetails;

    /** Whether the whole bill is paid (yes) or a typed amount (no). */
    public Boolean checked = Boolean.TRUE;

    /** The amount paid is the bill's total rather than the typed one. */
    public boolean totalFromDetails = true;

    public CustomKeyBroadPop keyboardPop;

    public PayBillViewModel viewModel;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityBillDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(PayBillViewModel.class);
        billDetails = (PayBillResp) getIntent().getSerializableExtra("PayBillResp");
        // The total is joined to the suffix from AppState as is, with no formatting.
        binding.tvTotalBillAmount.setText(billDetails.getTotalMoney() + AppState.INSTANCE.getSuffix());
        keyboardPop = new CustomKeyBroadPop(getApplicationContext(), KeyBroadLayout.createDefault());
        // Key presses from the pop-up keyboard go to an ActivityCallbackHandler that holds this
        // activity.
        keyboardPop.keyListener = new ActivityCallbackHandler(this);
        binding.ivOptionYes.setOnClickListener(new ActionClickListener(this, 6));
        binding.ivOptionNo.setOnClickListener(new DialogClickListener(this, 6));
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 3));
        viewModel.payResult.observe(this, this::onPayResult);
        refreshView();
    }

    /** Paying the whole bill hides the amount input. */
    public void refreshView() {
        // Boolean.TRUE.equals treats a null checked as a typed amount, so the amount input is
        // shown and nothing is unboxed.
        totalFromDetails = Boolean.TRUE.equals(checked);
        binding.amountInput.setVisibility(totalFromDetails ? View.GONE : View.VISIBLE);
        if (totalFromDetails) {
            // The keyboard is closed when the whole bill is paid, since the input it serves is
            // hidden.
            keyboardPop.dismiss();
        }
    }

    /** Opens the order that pays the amount for the bill's account. */
    public void pay(String amount) {
        HashMap<String, String> params = new HashMap<>();
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        // The phone number wins: when both extras are present, only msisdn is sent. When neither
        // is present, accountCode is put with a null value.
        if (phoneNumber != null) {
            params.put("msisdn", phoneNumber);
        } else {
            params.put("accountCode", getIntent().getStringExtra("accountCode"));
        }
        // The amount is sent as the given string, with no parsing or range check here.
        params.put("amount", amount);
        viewModel.payBill(params);
    }

    private void onPayResult(Resource<CheckoutResp> result) {
        // data is checked first, so a result with data counts as success even if an exception is
        // also set. A result with neither does nothing.
        if (result.data != null) {
            // This activity is passed as the CheckoutCallback, so the checkout's outcome comes
            // back to onSuccess and the methods below.
            CheckoutManager.Holder.INSTANCE.startCheckout(this, null, result.data, null, this);
        } else if (result.exception != null) {
            ToastUtils2.show(1, result.exception.getResponseDesc());
        }
    }

    @Override
    public void onSuccess(TransferResp transferResp) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        // Both extras are passed as they are, so one of them may be null.
        PayBillActivity.saveRecentBiller(getIntent().getStringExtra("phoneNumber"), getIntent().getStringExtra("accountCode"), transferResp);
        finish();
    }

    /**
     * No-op: the checkout result, error and cancel callbacks leave the screen unchanged.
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
