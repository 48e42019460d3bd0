package com.huawei.module_checkout.requestpin;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.checkout.ActionClickListener;
import app.checkout.ClickHandler;
import app.checkout.DialogListener;

import biometric.BiometricPayHelper;

import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_checkout.databinding.ActivityRequestPinBinding;

import javax.crypto.Cipher;

/**
 * Asks for the PIN on behalf of a caller (a mini app's PIN request or check, a fuel payment): the
 * caller's channels ("channels", comma separated) are offered to choose from when there are two,
 * and the PIN, once all its digits are in or submitted, goes to the screen's onPinEntered.
 */
public abstract class BaseRequestPinActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityRequestPinBinding binding;

    /** The channels the caller offers, comma separated. */
    public String payTypes;

    /** The channel chosen, handed back to the caller with the result. */
    public String selectChannel;

    /** The PIN, all its digits typed or submitted. */
    public abstract void onPinEntered(String pin);

    /** The customer left without a PIN. */
    public abstract void onCancel();

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityRequestPinBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        payTypes = getIntent().getStringExtra("channels");
        if (!TextUtils.isEmpty(payTypes) && payTypes.contains(",")) {
            String[] channels = payTypes.split(",");
            binding.primaryTypeCheck.setText(channels[0]);
            binding.primaryTypeCheck.setTag(channels[0]);
            binding.primaryTypeCheck.setChecked(true);
            binding.secondaryTypeCheck.setText(channels[1]);
            binding.secondaryTypeCheck.setTag(channels[1]);
            binding.primaryTypeCheck.setOnCheckedChangeListener((box, checked) -> binding.secondaryTypeCheck.setChecked(!checked));
            binding.secondaryTypeCheck.setOnCheckedChangeListener((box, checked) -> binding.primaryTypeCheck.setChecked(!checked));
        } else {
            selectChannel = payTypes;
            binding.primaryTypeCheck.setVisibility(View.GONE);
            binding.secondaryTypeCheck.setVisibility(View.GONE);
        }
        binding.pinInput.setMaxCount(6);
        binding.pinInput.setOnCompleteListener(new DialogListener(this));
        binding.virtualKeyboardView.bindEditText(this, binding.pinInput);
        binding.btnSubmit.setOnClickListener(new ClickHandler(this, 0));
        binding.tvCancel.setOnClickListener(new ActionClickListener(this, 0));
    }

    /** The PIN as typed so far: once all six digits are in, it goes to onPinEntered. */
    public void verifyPin(String pin) {
        if (pin != null && pin.length() == 6) {
            onPinEntered(pin);
        }
    }

    public void submitPin() {
        verifyPin(binding.pinInput.getText().toString());
    }

    public void cancelPin() {
        onCancel();
    }

    /** The biometric prompt unlocked the PIN kept in slot id: it is entered as if typed. */
    public static void handleCipher(BaseRequestPinActivity activity, int id, Cipher cipher) {
        String pin = BiometricPayHelper.decryptPayPin(id, cipher);
        if (pin == null) {
            BiometricPayHelper.clearFingerprintPayKeys(id);
            return;
        }
        activity.onPinEntered(pin);
    }

    @Override
    public void onBackPressed() {
        cancelPin();
    }
}
