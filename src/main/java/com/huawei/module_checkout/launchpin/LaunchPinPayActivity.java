/*
 * Takes the PIN for a contract repayment and sends it. initView wires the six-digit PIN field, its
 * on-screen keyboard and the close button, and makes LaunchPinObserver watch the view model's
 * transferResult. Once the field is complete, pay marks the result loading and sends the contract,
 * amount and encrypted PIN, handing the answer to CheckoutCallback together with the view model.
 */
package com.huawei.module_checkout.launchpin;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.checkout.CheckoutCallback;
import app.checkout3.LaunchPinObserver;
import app.device.SecurityHelper;
import app.mapper.Resource;
import app.settings.AppState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.databinding.ActivityLaunchPinPayBinding;
import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * Repays the finance repayment's contract ("contractId", the "amount") with the PIN typed here
 * (v1/ethiopia/loan/repay); the outcome goes to LaunchPinObserver, which shows the success page or
 * clears the PIN after a failure. Close leaves with RESULT_CANCELED.
 */
@Route(path = "/checkoutModule/launchPinCheckPay")
public class LaunchPinPayActivity extends BaseActivity {
    public ActivityLaunchPinPayBinding binding;

    public LaunchPinViewModel viewModel;

    /** The repayment of a contract with the PIN. */
    public static class RepayRepository extends BaseRepository<TransferResp, TransferResp> {
        @Override
        public String getApiPath() {
            // The path the base repository sends the repayment to, with the params that pay adds.
            return "v1/ethiopia/loan/repay";
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityLaunchPinPayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(LaunchPinViewModel.class);
        // This is registered before any call to pay, so the loading value that pay sets already
        // reaches the observer.
        viewModel.transferResult.observe(this, new LaunchPinObserver(this));
        String amount = getIntent().getStringExtra("amount");
        binding.tvAmount.setText(amount == null ? "" : amount);
        // The currency label stays empty when no amount was passed, so the screen never shows a
        // currency on its own.
        binding.tvCurrency.setText(amount == null ? "" : AppState.INSTANCE.getCurrency());
        // The PIN length the field takes; when it completes, onInputComplete hands the typed PIN
        // to pay.
        binding.pinEditText.setMaxCount(6);
        binding.pinEditText.setOnCompleteListener(new CheckOutPinEditText.PinInputListener() {
            @Override
            public void onInputComplete(String pin) {
                pay(pin);
            }
        });
        binding.virtualKeyboardView.bindEditText(this, binding.pinEditText);
        binding.ivClose.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    /** Repays the contract with the PIN. */
    public void pay(String pin) {
        viewModel.transferResult.setValue(Resource.loading());
        RepayRepository repository = new RepayRepository();
        repository.addParams("contractId", getIntent().getStringExtra("contractId"));
        repository.addParams("amount", getIntent().getStringExtra("amount"));
        // The PIN is sent only encrypted, and pinVersion comes from the same pin key bean as the
        // key it was encrypted with.
        repository.addParams("initiatorPin", SecurityHelper.encryptPin(pin));
        repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        // The answer is handed to CheckoutCallback with this view model, while transferResult,
        // already set to loading above, is what LaunchPinObserver watches.
        repository.sendRequest(new CheckoutCallback(viewModel, 1));
    }
}
