package com.huawei.module_checkout.od;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.checkout4.PinKeyListener;
import app.dispatch.FinanceResultObserver;
import app.listeners.StateChangeObserver;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_checkout.databinding.ActivitySubscribeConsumerOdBinding;

/**
 * Subscribes the customer to the consumer overdraft with the PIN. Once subscribed, the cached entry
 * (cacheKey in the spName preferences) is cleared and the page closes with RESULT_OK; a failure is
 * shown above the submit button.
 */
public class SubscribeConsumerODActivity extends BaseTitleActivity {
    /** The screen's views; viewBinding is the same binding, under the name the error handling uses. */
    public ActivitySubscribeConsumerOdBinding binding;

    public ActivitySubscribeConsumerOdBinding viewBinding;

    public ConsumerODViewModel viewModel;

    public String spName;

    public String cacheKey;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivitySubscribeConsumerOdBinding.inflate(getLayoutInflater());
        viewBinding = binding;
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(ConsumerODViewModel.class);
        spName = getIntent().getStringExtra("spName") == null ? "" : getIntent().getStringExtra("spName");
        cacheKey = getIntent().getStringExtra("cacheKey") == null ? "" : getIntent().getStringExtra("cacheKey");
        binding.keyboard.setOnInputListener(new PinKeyListener(this));
        binding.submitButton.setOnClickListener(v -> {
            binding.submitButton.startLoading();
            viewModel.subscribe(binding.pinInput.pin.toString());
        });
        viewModel.successData.observe(this, new FinanceResultObserver(this, 2));
        viewModel.errorData.observe(this, new StateChangeObserver(this, 5));
    }

    /** Closes the page; a page closed without subscribing tells its caller RESULT_CANCELED. */
    public void closePage(boolean subscribed) {
        if (!subscribed) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
