package com.huawei.module_checkout.checkstand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bank.callback.ActionClickListener2;
import app.listeners5.EventObserver;
import app.listeners5.ResultObserver;
import app.ui.actions.ActionClickListener;

import biometric.BiometricPayHelper;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.schedule.activity.CheckStandStateObserver;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;
import com.huawei.module_checkout.databinding.FragmentCheckStandBinding;

import finance.DispatchObserver;
import finance.FinanceClickListener;

import javax.crypto.Cipher;

/**
 * The checkout's order page: who is paid, how much, from which pay method, the coupon, and how
 * the customer confirms (PIN or biometrics). Confirm opens the PIN page; biometric pay pays with the
 * PIN kept for it.
 */
public class CheckStandFragment extends BaseCheckStandFragment {
    /** The texts of this checkout's page. */
    public static final class Config {
        public String confirmButtonText;
    }

    public FragmentCheckStandBinding binding;

    public Config config = new Config();

    public CouponBean selectedCoupon;

    /** The customer picked the coupon (rather than the checkout's best one). */
    public boolean couponSelected;

    /** Only the first overdraft confirmation is shown. */
    public boolean firstDisplay = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckStandBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        config.confirmButtonText = ((CheckStandActivity) host).getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(config.confirmButtonText)) {
            config.confirmButtonText = getString(R.string.checkout_send);
        }
        binding.confirmButton.setText(config.confirmButtonText);
        ActionClickListener click = new ActionClickListener(this, 5);
        binding.confirmButton.setOnClickListener(click);
        binding.ivClose.setOnClickListener(click);
        binding.biometricSwitch.setOnClickListener(click);
        binding.tvPaymentMethod.setOnClickListener(click);
        binding.tvCouponName.setOnClickListener(new ActionClickListener2(this, 9));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), this::showOrder);
        viewModel.selectedPaymentMethod.observe(getViewLifecycleOwner(), this::showPaymentMethod);
        viewModel.selectedCoupon.observe(getViewLifecycleOwner(), new DispatchObserver(this, 1));
        viewModel.fingerprintAvailable.observe(getViewLifecycleOwner(), new EventObserver(this, 2));
        viewModel.pinRequired.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        viewModel.confirmDisplay.observe(getViewLifecycleOwner(), new CheckStandStateObserver(this, 1));
    }

    private void showOrder(CheckoutResp order) {
        if (order == null) {
            return;
        }
        binding.tvAmount.setText(order.getActualAmountDisplay());
        binding.tvTransferTo.setText(order.getOppositeNameDisplay());
    }

    private void showPaymentMethod(FundsSourceInfoDisplay method) {
        binding.tvPaymentMethod.setText(method == null ? "" : method.getFundsSourceDisplay());
    }

    /** An overdraft is to cover the payment: its message shows, and confirm takes its button text. */
    public void showConfirmDisplay(OdConfirmDisplay display) {
        binding.tvConfirmContent.setText(display.getContent());
        binding.tvConfirmContent.setVisibility(View.VISIBLE);
        binding.tvConfirmContent.setOnClickListener(new FinanceClickListener(this, 1));
        binding.confirmButton.setText(display.getButtonText());
    }

    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            host.onBackPressed();
        } else if (id == R.id.tv_payment_method) {
            ((CheckStandActivity) host).fragmentManager.navigate(R.id.action_checkStandFragment_to_payMethodFragment);
        } else if (id == R.id.tv_pay_switch) {
            boolean pin = Boolean.TRUE.equals(viewModel.pinRequired.getValue());
            BiometricPayHelper.setFingerprintPaySelected(pin);
            viewModel.pinRequired.setValue(!pin);
        } else if (id == R.id.confirm_button) {
            // The biometric prompt hands its cipher to payWithBiometric (ViewModelCallback kind 3);
            // the PIN page takes the PIN otherwise.
            ((CheckStandActivity) host).fragmentManager.navigate(R.id.action_checkStandFragment_to_inAppPayPinFragment);
        }
    }

    /**
     * Pays with the PIN kept for biometric pay (slot id): the cipher the biometric prompt unlocked
     * decrypts it, and the paid transfer goes to the view model's transferResult.
     */
    public static void payWithBiometric(CheckStandFragment fragment, int id, Cipher cipher) {
        String pin = BiometricPayHelper.decryptPayPin(id, cipher);
        if (pin == null) {
            BiometricPayHelper.clearFingerprintPayKeys(id);
            fragment.viewModel.pinRequired.setValue(true);
            return;
        }
        fragment.payWithPin(pin);
    }
}
