/*
 * Shows the fuel payment passed in as fuelPaymentQrCodeInfo, its amount with the app's currency,
 * and sets the button text to confirm. Pre-order results in the view model's preFuelPaymentData go
 * to a ScheduleStateObserver with mode 4, and a tap on the button passes FALSE to an
 * ActionResultCallback with mode 6.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback4.ActionResultCallback;
import app.settings.AppState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeInfo;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;
import com.huawei.digitalpayment.schedule.activity.ScheduleStateObserver;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * Pays a scanned fuel QR code ("fuelPaymentQrCodeInfo"): shows its amount, and next sends the
 * pre-order, whose checkout then runs.
 */
@Route(path = "/topUpModule/fuelWithoutSubsidy")
public class FuelPaymentActivity extends DataBindingActivity<ActivityFuelPaymentBinding, PreFuelPaymentViewModel> {
    public static final int DEFAULT_TYPE = 0;

    public FuelPaymentQrCodeInfo fuelPaymentInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuel_payment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sched_fuel_payment);
        // The caller must put a FuelPaymentQrCodeInfo under this key, since its amount is read on
        // the next line.
        fuelPaymentInfo = (FuelPaymentQrCodeInfo) getIntent().getSerializableExtra("fuelPaymentQrCodeInfo");
        binding.tvReceiveNum.setText(fuelPaymentInfo.getAmount());
        binding.tvCurrency.setText(AppState.INSTANCE.getCurrency());
        binding.btnNext.setText(getString(R.string.confirm));
        // Observes with this activity as owner, so results arrive only while the screen is active.
        viewModel.preFuelPaymentData.observe(this, new ScheduleStateObserver(this, 4));
        // No e-mail receipt is asked for here.
        binding.btnNext.setOnClickListener(v -> new ActionResultCallback(this, 6).onSuccess(Boolean.FALSE));
    }
}
