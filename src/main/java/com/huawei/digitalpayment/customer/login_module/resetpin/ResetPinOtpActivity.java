/*
 * Runs the SMS one-time-code step of resetting a PIN. initData passes the phone number from the
 * intent to the presenter and asks it for a code, while a 60-second timer blocks the get-code
 * control. The presenter reports back through the view callbacks: onMessage starts the next
 * button's spinner, onFailure and onVerifyOtpFailed stop it, and showSecurityQuestion picks the
 * next screen from the forward URL in the verify response. onResponse shows server errors as a
 * toast or a call-center dialog, except the unsupported-version code, which goes out on the
 * EventBus. The screen closes when a result for request code 1 comes back as RESULT_OK.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import logging.Logger;

import app.bank.callback.ActivityClickListener;

import app.listeners3.FragmentClickListener;

import toast.ToastUtils2;

import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;

import app.callbacks2.SearchCallback;

import org.greenrobot.eventbus.EventBus;

import login.resetpin.SecurityQuestionPresenter;
import login.resetpin.ResetPinSmsView;

import app.router.Router;

import app.jsbridge.Presenter;

import app.ui.handlers.ClickActionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinOptBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_cash.withdrawcash.ImageSendCallback;

import java.util.Arrays;
import java.util.Iterator;

@Route(path = "/loginModule/forgetPin")
public class ResetPinOtpActivity extends BaseMvpActivity implements ResetPinSmsView {
    public static final int DEFAULT_VALUE = 0;
    public String initiatorMsisdn;
    public ActivityResetPinOptBinding binding;
    /**
     * Runs 60 s in 1 s ticks. initView starts it, and onDestroy cancels it and nulls it so that no
     * tick reaches the binding after the activity is gone.
     */
    public ResetPinOtpActivity.ResendCodeTimer countDownTimer = new ResetPinOtpActivity.ResendCodeTimer(60000, 1000);

    private class ResendCodeTimer extends CountDownTimer {
        ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, so 42,300 ms left shows "(42s)". The titleText
            // view is the btn_get_code view, so each tick keeps the get-code control unclickable
            // and dimmed to 40%.
            binding.titleText.setText("(" + millisUntilFinished / 1000 + "s)");
            binding.titleText.setClickable(false);
            binding.titleText.setAlpha(0.4f);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label and full opacity come back and the control can be
            // tapped again.
            binding.titleText.setText(getString(R.string.designstandard_get_code));
            binding.titleText.setClickable(true);
            binding.titleText.setAlpha(1f);
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Each required view is looked up in turn, and id always holds the last one tried, so the
        // exception below names the first view that is missing. The tips_layout and tv_opt_label
        // views are only checked to exist and are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_opt, null, false);
        int id = R.id.btn_get_code;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.et_opt_code;
            CommonInputView inputView = (CommonInputView) ViewBindings.findChildViewById(view, id);
            if (inputView != null) {
                id = R.id.identity_verification_tip;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    id = R.id.lb_next;
                    LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                    if (nextButton != null) {
                        id = R.id.tips_layout;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_opt_label;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                binding = new ActivityResetPinOptBinding((ConstraintLayout) view, titleText, inputView,
                                        descriptionText, nextButton);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // initData casts the presenter back to this type to set its msisdn and request the code.
        return new SecurityQuestionPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.designstandard_forgot_pin);
        binding.nextButton.setOnClickListener(new FragmentClickListener(this, 4));
        binding.titleText.setOnClickListener(new ActivityClickListener(this, 10));
        binding.inputView.getEditText().addTextChangedListener(new ImageSendCallback(this, 1));
        binding.inputView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code field starts empty, so this leaves the next button disabled until something is
        // typed.
        updateButtonState();
        // The countdown starts as soon as the view is set up, so the control stays blocked for the
        // first 60 s after the screen opens.
        countDownTimer.start();
        getLifecycle().addObserver(new SmsAutoFill(new SearchCallback(this, 1)));
    }

    @Override
    public final void initData() {
        // If the extra is missing this is null, and both the description text and the presenter
        // get null.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        binding.descriptionText.setText(getString(R.string.login_an_one_time_password_otp_is_already_sent_to_your_phone, initiatorMsisdn));
        SecurityQuestionPresenter smsPresenter = (SecurityQuestionPresenter) presenter;
        smsPresenter.msisdn = initiatorMsisdn;
        smsPresenter.requestSmsCode(Boolean.FALSE);
    }

    @Override
    public final void onMessage(String message) {
        // The message is ignored; this call only switches the next button to its loading state.
        binding.nextButton.startLoading();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen. Any other result leaves it open
        // so the user can try again.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        Logger.flush();
        super.onDestroy();
        // The check is needed because the timer is set to null right after it is cancelled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onFailure(String message) {
        // The message is not shown here; this only stops the spinner so the button can be used
        // again.
        Logger.flush();
        binding.nextButton.stopLoading();
    }

    @Override
    public final void onSmsSent(GetSmsForResetPin model) {
        // The toast shows the stored recent_login_phone_number run through removeFirstThreeChars,
        // not initiatorMsisdn, so it can differ from the number in the description text.
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_verification_code_sent_to_your_phone,
                PhoneNumberUtils.removeFirstThreeChars(
                        PreferenceStore.getInstance("").getString2("recent_login_phone_number"))));
    }

    @Override
    public final void onSendSmsFailed() {
        // Clears whatever code was typed after a failed send.
        binding.inputView.getEditText().setText("");
    }

    @Override
    public final void showSecurityQuestion(GetSecurityQuestionResp securityQResp, String fpToken, VerifyResetPinSmsResp resp) {
        // The spinner is stopped before the null check, so the button comes back even when no
        // question data arrived and nothing else happens.
        binding.nextButton.stopLoading();
        if (securityQResp == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fpToken", fpToken);
        bundle.putString("initiatorMsisdn", initiatorMsisdn);
        // If the questions were passed, the forward URL is followed with the token type whatever
        // it is. Otherwise only the two URLs checked below lead anywhere, and any other URL leaves
        // the user on this screen.
        String url = resp.getForward();
        if (securityQResp.isPassSecurityQuestion()) {
            bundle.putString("tokenType", resp.getTokenType());
            Router.navigateInternal(ResetPinOtpActivity.this, url, bundle, null, DEFAULT_VALUE, 1);
        } else if (TextUtils.equals(url, "native://app/loginModule/answerQAPage")) {
            bundle.putSerializable("questionResp", securityQResp);
            Router.navigateInternal(ResetPinOtpActivity.this, url, bundle, null, DEFAULT_VALUE, 1);
        } else if (TextUtils.equals(url, "native://app/loginModule/forgotPinPathways")) {
            bundle.putSerializable("verifyResetPinSmsResp", resp);
            Router.navigateInternal(ResetPinOtpActivity.this, url, bundle, null, DEFAULT_VALUE, 1);
        }
    }

    @Override
    public final void onVerifyOtpFailed() {
        binding.nextButton.stopLoading();
    }

    public final void updateButtonState() {
        // The text is trimmed, so input of only spaces counts as empty and keeps the button
        // disabled.
        if (TextUtils.isEmpty(binding.inputView.getText().toString().trim())) {
            binding.nextButton.setEnabled(false);
        } else {
            binding.nextButton.setEnabled(true);
        }
    }

    @Override
    public final void onResponse(BaseResp resp) {
        // The unsupported-version code is not shown here. It is posted as a new BaseResp with the
        // same code and description on the default EventBus.
        if (!"app.the_app_version_is_not_supported".equals(resp.getResponseCode())) {
            String code = resp.getResponseCode();
            // These codes show a dialog offering the call center instead of a plain toast
            boolean flag = false;
            // A linear search of four codes. A match sets flag and stops the loop, and only a
            // match leads to the dialog.
            Iterator<String> iterator = Arrays.asList("60700069", "60900014", "60900012", "60900013").iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next(), code)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                ToastUtils2.show(Toast.LENGTH_LONG, resp.getResponseDesc());
            } else {
                String msg = resp.getResponseDesc();
                String cancelText = getString(R.string.designstandard_cancel);
                String centerText = getString(R.string.designstandard_call_center);
                ClickActionListener listener = new ClickActionListener(this, 6);
                // The dialog has no title and no negative listener. The call-center button gets a
                // ClickActionListener bound to this activity, and the dialog is shown under the
                // tag "tipsDialog".
                TipsDialog tipsDialogs = new TipsDialog(0);
                tipsDialogs.title = null;
                tipsDialogs.content = msg;
                tipsDialogs.negativeText = cancelText;
                tipsDialogs.positiveText = centerText;
                tipsDialogs.negativeListener = null;
                tipsDialogs.positiveListener = listener;
                tipsDialogs.show(getSupportFragmentManager(), "tipsDialog");
            }
        } else {
            EventBus.getDefault().post(new BaseResp(resp.getResponseCode(), resp.getResponseDesc()));
        }
    }
}
