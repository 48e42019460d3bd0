/*
 * Drives the quick-registration screen: the user types a national ID, requests an OTP, then enters
 * the code. onCreate reads the MSISDN and event prefix from the intent, wires text watchers, SMS
 * auto-fill, click listeners and observers on the view model's two LiveData results, and finishes
 * at once when there is no intent. The canResendOtp flag is shared by OtpCountDownTimer and
 * updateOtpButton. Because of it, the OTP button stays disabled for the 60-second resend delay and
 * whenever the ID field is empty.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import app.callbacks.ResultCallback;

import app.bank.callback.ActivityClickListener;

import app.mapper.ToolbarHelper;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import app.listeners5.EventObserver;
import app.listeners5.MultiActionClickListener;
import app.listeners5.QuickRegisterFirstTextWatcher;
import app.listeners5.QuickRegisterSecondTextWatcher;
import app.listeners5.ResultObserver;

import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.Locale;

public class QuickRegisterActivity extends DataBindingActivity<ActivityQuickRegisterLayoutBinding, QuickRegisterViewModel> {

    /**
     * Passed as the second argument to the listener and observer constructors in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Cleared on every timer tick and set again on finish; updateOtpButton keeps the button
     * disabled while it is false.
     */
    public boolean canResendOtp = true;

    /**
     * 60000 ms in total with a tick every 1000 ms, so the button counts down for about 60 seconds.
     */
    public final OtpCountDownTimer countDownTimer = new OtpCountDownTimer(60000, 1000);

    public String initiatorMsisdn;

    /**
     * Read by updateSubmitButton; while null or empty, the cancel button stays disabled.
     */
    public String transactionId;

    public String registerEventPrefix;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quick_register_layout;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.login_create_new_account), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Without an intent there is no MSISDN to read, so the else branch closes the screen.
        if(getIntent() != null) {
            initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
            registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
            binding.phoneInput.addTextChangedListener(new QuickRegisterFirstTextWatcher(this));
            binding.codeInput.addTextChangedListener(new QuickRegisterSecondTextWatcher(this));
            SmsAutoFill smsAutoFill = new SmsAutoFill(new ResultCallback(this, 1));
            // Registered as a lifecycle observer so the auto-fill follows this activity's
            // lifecycle events.
            getLifecycle().addObserver(smsAutoFill);

            binding.submitButton.setOnClickListener(new MultiActionClickListener(this, DEFAULT_VALUE));
            // Run once at start so the OTP button begins disabled while the ID field is empty.
            updateOtpButton();
            viewModel.quickRegisterResult.observe(this, new ResultObserver(this, DEFAULT_VALUE));
            viewModel.nationalDataKycResult.observe(this, new EventObserver(this, DEFAULT_VALUE));
            // transactionId is still null here, so the cancel button starts disabled.
            updateSubmitButton();
            binding.cancelButton.setOnClickListener(new ActivityClickListener(this, 3));

            // Shrink the hint text to 12dp
            Spannable placeholder = new SpannableString(getString(R.string.enter_16_national_id_number_tips));
            placeholder.setSpan(new AbsoluteSizeSpan(12, true), 0, placeholder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString placeholderWithSize = new SpannableString(placeholder);
            binding.phoneInput.setHint(placeholderWithSize);
        } else{
            finish();
        }
    }

    // Blocks the OTP button for the resend delay and shows the remaining seconds on it
    public class OtpCountDownTimer extends CountDownTimer {

        OtpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            canResendOtp = false;
            // Integer division floors the seconds, so 59500 ms left shows 59s; Locale.ENGLISH
            // keeps ASCII digits.
            binding.submitButton.setText(String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000));
            binding.submitButton.setClickable(false);
            binding.submitButton.setAlpha(0.6f);
        }

        @Override
        public void onFinish() {
            canResendOtp = true;
            binding.submitButton.setText(getString(R.string.design_standard_get_otp));
            // Re-enables only when an ID is present; otherwise the faded, unclickable state from
            // onTick remains.
            String nationalId = binding.phoneInput.getText().toString().trim();
            if (!TextUtils.isEmpty(nationalId)) {
                binding.submitButton.setClickable(true);
                binding.submitButton.setAlpha(1.0f);
            }
        }
    }

    public final void updateSubmitButton() {
        // Enables the cancel button only when a transactionId is held and the code field is
        // non-empty; for example, a typed code with no transactionId leaves it disabled.
        binding.cancelButton.setEnabled(!TextUtils.isEmpty(transactionId) && !TextUtils.isEmpty(binding.codeInput.getText()));
    }

    public final void updateOtpButton() {
        String nationalId = binding.phoneInput.getText().toString().trim();
        // A trimmed ID that is empty (spaces alone count as empty) or a running countdown disables
        // the button; alpha 0.6 gives it the disabled look.
        if (TextUtils.isEmpty(nationalId) || !canResendOtp) {
            binding.submitButton.setClickable(false);
            binding.submitButton.setAlpha(0.6f);
        } else {
            binding.submitButton.setClickable(true);
            binding.submitButton.setAlpha(1.0f);
        }
    }
}
