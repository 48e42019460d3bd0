/*
 * Collects a payment to a merchant and sends it to the checkout. initView reads the route extras
 * and wires the view model's note, merchant name and error to the page. initData then checks the
 * merchant, and the name that comes back replaces the one shown. Confirm needs a non-empty amount
 * and asks for the location; TransferLocationCallback then calls startPayment, which builds the
 * params from the fields and the page and starts the checkout with this activity as callback. Only
 * success has an effect here: the success page opens and this screen finishes.
 */
package com.huawei.module_checkout.transfer2merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.handlers.ActionClickListener2;
import app.router.Router;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.databinding.ActivityTransferToMerchantPayConfirmBinding;
import com.huawei.module_checkout.transfer2merchant.viewmodel.Transfer2MerchantViewModel;

import java.util.HashMap;

import toast.ToastUtils2;

/**
 * Pays a merchant (its short code, till or operator from the route): the merchant is checked and
 * named, the customer enters the amount and a note, and confirm (after the location check) pays
 * through the checkout; the paid result opens the success page.
 */
@Route(path = "/checkoutModule/transferToMerchant")
public class Transfer2MerchantActivity extends BaseTitleActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    public static final int REQUEST_CODE = 0;

    public ActivityTransferToMerchantPayConfirmBinding binding;

    /**
     * Held as BaseViewModel, but reload casts it back, so it must hold the
     * Transfer2MerchantViewModel set in initView before reload runs.
     */
    public BaseViewModel pageViewModel;

    /**
     * The merchant code, sent as receiverShortCode both to the merchant check and to the payment.
     */
    public String shortCode;

    /**
     * Optional: when null, operatorId is kept out of both the check and the payment.
     */
    public String operatorId;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityTransferToMerchantPayConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        Transfer2MerchantViewModel viewModel = new ViewModelProvider(this).get(Transfer2MerchantViewModel.class);
        pageViewModel = viewModel;
        shortCode = getIntent().getStringExtra("shortCode");
        // TextUtils.isEmpty treats null and "" alike, so an empty shortCode extra also falls back
        // to tillId.
        if (TextUtils.isEmpty(shortCode)) {
            shortCode = getIntent().getStringExtra("tillId");
        }
        operatorId = getIntent().getStringExtra("operatorId");
        String name = getIntent().getStringExtra("publicName");
        // publicName is preferred, and OrganizationName is used when it is absent or empty; the
        // name from the merchant check replaces either once it arrives.
        binding.tvName.setText(TextUtils.isEmpty(name) ? getIntent().getStringExtra("OrganizationName") : name);
        binding.etAmount.setText(getIntent().getStringExtra("amount"));
        // The note is seeded in the view model before it is observed, so the observer's first
        // delivery fills etNote.
        viewModel.note.setValue(getIntent().getStringExtra("notes"));
        viewModel.note.observe(this, note -> {
            // etNote is set only when its text differs, so the same text never replaces what the
            // customer typed or moves the cursor.
            if (!TextUtils.equals(note, binding.etNote.getText())) {
                binding.etNote.setText(note);
            }
        });
        viewModel.merchantName.observe(this, binding.tvName::setText);
        viewModel.errorData.observe(this, BaseMvvmActivity::showError);
        binding.btnConfirm.setOnClickListener(new ActionClickListener2(this, 4));
    }

    @Override
    public void initData() {
        reload();
    }

    /** Checks the merchant again, which names it on the page. */
    public void reload() {
        ((Transfer2MerchantViewModel) pageViewModel).verifyMerchant(shortCode, operatorId);
    }

    /** Confirm: an amount is needed; the payment starts after the location check. */
    public void onConfirmClick() {
        // Only emptiness is checked here; any non-empty amount goes on to the checkout as typed.
        if (TextUtils.isEmpty(binding.etAmount.getText())) {
            ToastUtils2.show(1, getString(R.string.enter_amount));
            return;
        }
        // The payment starts only from the location callback's success; an error shows a toast and
        // nothing is paid.
        location.LocationFragmentLauncher.INSTANCE.requestLocation(this, new TransferLocationCallback(this));
    }

    /** Pays the merchant the amount entered, with the note, through the checkout. */
    public void startPayment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverShortCode", shortCode);
        if (operatorId != null) {
            params.put("operatorId", operatorId);
        }
        // Amount and note are read from the fields when the payment starts, not when confirm was
        // tapped.
        params.put("amount", binding.etAmount.getText().toString());
        params.put("notes", binding.etNote.getText().toString());
        // tradeType is passed as the route gave it, and can be null, since HashMap accepts null
        // values.
        params.put("tradeType", getIntent().getStringExtra("tradeType"));
        CheckoutManager.Holder.INSTANCE.startCheckout(this, getString(R.string.checkout_pay),
                PaySceneEnum.PAY_FOR_MERCHANT, params, this);
    }

    @Override
    public void onSuccess(TransferResp result) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", result);
        // The success page is opened with a null context, and this screen then finishes, so back
        // does not return to the confirm page.
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        finish();
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    /**
     * Errors and cancels do nothing here, so the page stays open and confirm can be tapped again.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
