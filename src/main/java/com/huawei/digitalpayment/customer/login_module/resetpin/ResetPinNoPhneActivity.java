/*
 * First step of a PIN reset: the customer proves a phone number with an SMS code, then the screen
 * routes to the next step. SecurityQuestionPresenter requests the code, either at once when the
 * intent carries a number or when get-code is tapped, and verifies the entered code on confirm.
 * Its callbacks return here. onSmsSent checks isActive, records fullPhoneNumber and starts the
 * 60-second countdown. showSecurityQuestion picks the next screen from the verify response.
 * onMessage and onFailure open and close a loading dialog, and a RESULT_OK from a later screen
 * finishes this one too.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import sms.SmsView;

import app.util3.ClickUtils;
import app.util3.TextFormatUtils;

import app.router.Router;

import app.analytics.AnalyticsLogger;

import logging.Logger;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import download2.ViewModelResultCallback;

import login.resetpin.ResetPinNoPhoneInputWatcher;
import login.resetpin.ResetPinNoPhoneValidWatcher;
import login.resetpin.SecurityQuestionPresenter;
import login.resetpin.ResetPinSmsView;

import app.jsbridge.Presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActionClickListener;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityNophonenumberResetpinBinding;
import com.huawei.common.widget.LoadingButton;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Route(path = "/loginModule/resetpinnophone")
public class ResetPinNoPhneActivity extends BaseMvpActivity implements ResetPinSmsView, View.OnClickListener, SmsView {

    public static final int DEFAULT_VALUE = 0;

    public ActivityNophonenumberResetpinBinding binding;

    //接口返回的状态
    public final String statusFailure = "0";
    /**
     * Compared with getIsActive in onSmsSent: "0" shows the server's description, "1" treats the
     * code as sent, and any other value is ignored.
     */
    public final String statusSuccess = "1";

    /**
     * Started only from onSmsSent once a code is sent. Ticks keep get-code unclickable; onFinish
     * enables confirm and the code field and makes get-code clickable again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            binding.btnGetCode.setClickable(false);

            // %01d sets a minimum width of one digit, so 9,400 ms shows "(9s)" and 42,000 ms shows
            // "(42s)".
            binding.btnGetCode.setText(
                "(" + String.format(Locale.ENGLISH, "%01ds", millisUntilFinished / 1000) + ")");
        }

        @Override
        public final void onFinish() {
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            binding.btnConfirm.setEnabled(true);
            binding.verificationCodeEdt.setEnabled(true);
            binding.btnGetCode.setClickable(true);

        }

    };

    /**
     * Replaced by a new dialog on each onMessage call other than sendSmsCode; onFailure dismisses
     * only the one held here.
     */
    public LoadingDialog loadingDialog;
    public String phoneNumber;

    public String verificationCode;

    /**
     * Prepended to the local part of the number to form the msisdn sent to the presenter.
     */
    public final String countryCode = "251";

    /**
     * Holds the literal "initiatorMsisdn" until a successful onSmsSent sets it to countryCode plus
     * the last nine characters. showSecurityQuestion forwards this value.
     */
    public String fullPhoneNumber = "initiatorMsisdn";


    @Override
    public final void initView() {
        super.initView();
        getLifecycle().addObserver(new SmsAutoFill(new ViewModelResultCallback(this, 1)));
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        setToolbarTitle(getString(R.string.designstandard_forgot_pin));
        binding.btnConfirm.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        // Confirm starts disabled, and get-code starts dimmed and unclickable. The countdown's
        // onFinish is what enables confirm and makes get-code clickable here.
        binding.btnConfirm.setEnabled(false);

        binding.btnGetCode.setAlpha((float) 0.6);
        binding.btnGetCode.setClickable(false);

        binding.verificationCodeEdt.addTextChangedListener(new ResetPinNoPhoneInputWatcher(this));
        binding.registerInputphnoe.addTextChangedListener(new ResetPinNoPhoneValidWatcher(this));

        // A number handed in is shown without its country code and locked, and a code is
        // requested at once; without one (the login screen's link) the customer types it.
        String intent_phone = getIntent().getStringExtra("initiatorMsisdn");
        if (!TextUtils.isEmpty(intent_phone)) {
            String phoneNumber = TextFormatUtils.stripCountryCode(intent_phone);
            binding.registerInputphnoe.setText(phoneNumber);
            binding.registerInputphnoe.setEnabled(false);
            binding.registerInputphnoe.setClickable(false);
            //拿到上个页面的号码请求验证码
            SecurityQuestionPresenter presenter = (SecurityQuestionPresenter) this.presenter;
            // The presenter gets the number exactly as received, while the field shows it with the
            // country code stripped.
            presenter.msisdn = intent_phone;
            presenter.requestSmsCode(Boolean.TRUE);
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_nophonenumber_resetpin, null, false);
        // Lookups run in a fixed order and id names the first view found missing. Seven checked
        // views are only verified; the binding keeps four plus the root.
        int id = R.id.btn_confirm;
        LoadingButton btnConfirm = ViewBindings.findChildViewById(root, id);
        if (btnConfirm != null) {
            id = R.id.btn_get_code;
            TextView btnGetCode = ViewBindings.findChildViewById(root, id);
            if (btnGetCode != null) {
                id = R.id.imageView4;
                if (ViewBindings.<ImageView>findChildViewById(root, id) != null) {
                    id = R.id.inputphone_edt;
                    if (ViewBindings.<ConstraintLayout>findChildViewById(root, id) != null) {
                        id = R.id.inputphone_verifylayout;
                        if (ViewBindings.<ConstraintLayout>findChildViewById(root, id) != null) {
                            id = R.id.isshowtip;
                            if (ViewBindings.<ConstraintLayout>findChildViewById(root, id) != null) {
                                id = R.id.register_inputphnoe;
                                EditText registerInputphnoe = ViewBindings.findChildViewById(root, id);
                                if (registerInputphnoe != null) {
                                    id = R.id.textView2;
                                    if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                        id = R.id.tv_enter_code;
                                        if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                            id = R.id.tv_otp;
                                            if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                                id = R.id.verification_code_edt;
                                                EditText verificationCodeEdt = ViewBindings.findChildViewById(root,
                                                    id);
                                                if (verificationCodeEdt != null) {
                                                    return binding = new ActivityNophonenumberResetpinBinding(
                                                        (ConstraintLayout) root, btnConfirm, btnGetCode,
                                                        registerInputphnoe, verificationCodeEdt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the missing ID
        // readable.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final Presenter createPresenter() {
        // Cast back to SecurityQuestionPresenter throughout this class, so the type must match.
        return new SecurityQuestionPresenter(this);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Taps within 1500 ms of the last one on this view are ignored, so a code is not requested
        // or verified twice.
        if (ClickUtils.isFastClick(1500L, v)) {
            return;
        }
        if (id == R.id.btn_get_code) {

            phoneNumber = binding.registerInputphnoe.getText().toString();
            // Keeps the last nine characters: "0912345678" becomes "912345678", giving
            // "251912345678" below. Shorter input is kept as typed.
            if (phoneNumber != null && phoneNumber.length() > 9) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 9);
            }


            // An empty field stops here with a toast.
            if (phoneNumber.equals("")) {
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
                return;
            }

            String intent_phone = countryCode + phoneNumber;
            SecurityQuestionPresenter presenter = (SecurityQuestionPresenter) this.presenter;
            presenter.msisdn = intent_phone;
            presenter.requestSmsCode(Boolean.TRUE);
            //此时获取验证码
        } else if (id == R.id.btn_confirm) {
            verificationCode = binding.verificationCodeEdt.getText().toString();

            if (verificationCode.equals("")) {
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
                return;
            }
            // Opens the loading dialog before verifying; onVerifyOtpFailed or showSecurityQuestion
            // closes it.
            onMessage("");

            ((SecurityQuestionPresenter) presenter).verifyOtp(verificationCode);
            // Logged as soon as the verify call is issued, whatever its result.
            AnalyticsLogger.logEvent("Reset_Pin_OTP1_confirm_V1");
        }
    }

    @Override
    public final void onMessage(String message) {
        // The sendSmsCode message gets no dialog, so a code request runs without the loading
        // overlay.
        if ("sendSmsCode".equals(message)) {
            return;
        }
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onFailure(String message) {
        // Guards against a null dialog, and against dismissing one that was never shown or is
        // already removed, as when onFailure runs with no verify in progress.
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * This callback and the next two take no action on this screen.
     */
    @Override
    public final void showSmsSent() {
    }

    @Override
    public final void showSmsError() {
    }

    @Override
    public final void onSendSmsFailed() {
    }

    @Override
    public final void showSecurityQuestion(GetSecurityQuestionResp resp, String fpToken, VerifyResetPinSmsResp verifyResp) {
        // Closes the loading dialog first, so it goes away even when resp is null.
        onFailure("");
        if (resp == null) {
            return;
        }
        // verifyResp must not be null here, since getForward is called on it before any branch.
        String pageLink = verifyResp.getForward();
        // A passed question routes to the forward link with fpToken, the number and tokenType.
        // Otherwise the answerQAPage link is routed with the question response and the
        // forgotPinPathways link with the verify response; any other link does nothing.
        if (resp.isPassSecurityQuestion()) {
            // bundleOf starts the bundle with fpToken; the number and tokenType are added to it.
            Bundle extras = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("fpToken", fpToken));
            extras.putString("initiatorMsisdn", fullPhoneNumber);
            extras.putString("tokenType", verifyResp.getTokenType());
            Router.navigateInternal(this, pageLink, extras, null, 0, 1);
        } else if (TextUtils.equals(pageLink, "native://app/loginModule/answerQAPage")) {
            Bundle extras = new Bundle();
            extras.putString("fpToken", fpToken);
            extras.putSerializable("questionResp", resp);
            extras.putString("initiatorMsisdn", fullPhoneNumber);
            Router.navigateInternal(this, pageLink, extras, null, 0, 1);
        } else if (TextUtils.equals(pageLink, "native://app/loginModule/forgotPinPathways")) {
            Bundle extras = new Bundle();
            extras.putString("fpToken", fpToken);
            extras.putSerializable("verifyResetPinSmsResp", verifyResp);
            extras.putString("initiatorMsisdn", fullPhoneNumber);
            Router.navigateInternal(this, pageLink, extras, null, 0, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts: a later screen that finishes with RESULT_OK passes that result
        // up and closes this one as well.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onSmsSent(GetSmsForResetPin getSmsResp) {

        String isActive = getSmsResp.getIsActive();
        // An empty or null isActive ends here with no message.
        if (TextUtils.isEmpty(isActive)) {
            return;
        }
        if (statusFailure.equals(isActive)) {
            String message = getSmsResp.getDesc();
            ToastUtils2.show(1, message);

        } else if (statusSuccess.equals(isActive)) {
            // Read from the field rather than from onClick, so a number supplied by the intent,
            // already stripped, gets the same last-nine form.
            String phoneNumber = binding.registerInputphnoe.getText().toString();
            if (phoneNumber != null && phoneNumber.length() > 9) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 9);
            }
            fullPhoneNumber = countryCode + phoneNumber;
            ToastUtils2.show(1, getString(R.string.login_verification_code_sent_to_your_phone, phoneNumber));
            // The timer is null after onDestroy, so a late response does not restart it.
            if (null != countDownTimer) {
                countDownTimer.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        Logger.reset();
        super.onDestroy();
        // Cancelling stops ticks that would touch the binding after destruction; null marks the
        // timer as gone for onSmsSent.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onResponse(BaseResp response) {
        // The four listed codes open the call-center dialog, for example 60900014. Any other code
        // shows its description as a toast, and version-not-supported is reposted on the default
        // EventBus.
        if (!"app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            String errorCode = response.getResponseCode();
            List<String> errorList = Arrays.asList("60700069", "60900014", "60900012", "60900013");
            for (String item : errorList) {
                if (TextUtils.equals(item, errorCode)) {
                    showTipsDialog(response.getResponseDesc());
                    return;
                }
            }
            ToastUtils2.show(1, response.getResponseDesc());
        } else {
            EventBus.getDefault().post(new BaseResp(response.getResponseCode(), response.getResponseDesc()));
        }
    }

    private void showTipsDialog(String msg) {
        String leftBtn = getString(R.string.designstandard_cancel);
        String rightBtn = getString(R.string.designstandard_call_center);
        // Cancel gets no listener; the call-center button uses ActionClickListener built with this
        // activity.
        ActionClickListener clickListener = new ActionClickListener(this, 5);
        TipsDialog tipsDialog = new TipsDialog(0);
        tipsDialog.title = null;
        tipsDialog.content = msg;
        tipsDialog.negativeText = leftBtn;
        tipsDialog.positiveText = rightBtn;
        tipsDialog.negativeListener = null;
        tipsDialog.positiveListener = clickListener;
        tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    @Override
    public final void onVerifyOtpFailed() {
        // Only closes the loading dialog; nothing here clears the entered code.
        onFailure("");
    }
}
