/*
 * Final step of a PIN reset: the customer enters a temporary PIN and a new PIN twice. The
 * ResetPinCommitPresenter it creates gets the number and fpToken from the launching intent in
 * initData. One shared text watcher and updateNextButtonState decide when Next is enabled. A
 * 60-second countdown keeps the get-code button locked between requests. Presenter callbacks drive
 * the rest: onMessage and onFailure start and stop the Next button's loading state, and onResponse
 * sends error codes to a dialog, a toast or an app-wide event. onResetPinSucceeded starts SMS user
 * consent and registers a receiver for the reply.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import logging.Logger;

import app.ui.handlers.SessionCallbackHandler;

import toast.ToastUtils2;

import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;

import app.callback4.ActionResultCallback;

import app.ui.clicks2.GetCodeClickAction;
import app.ui.clicks2.NextClickAction;
import app.ui.clicks2.ViewClickHandler;

import login.resetpin.ResetPinCommitFinisher;
import login.resetpin.ResetPinCommitPresenter;
import login.resetpin.ResetPinCommitTextWatcher;
import login.resetpin.ResetPinCommitView;

import pay.keyboard.PinKeyboardPop;

import app.jsbridge.Presenter;

import ui.toast.ActiveSuccessToast;

import app.sms.receiver.ReceiverRegistrar;
import app.sms.receiver.SmsBroadcastReceiver;
import app.sms.receiver.SmsRetrieveFailureListener;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.RequestSms;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinCommitBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

import java.util.Arrays;
import java.util.List;

/**
 * Reached through this router path; initData reads the initiatorMsisdn, verifyQuestionFlag and
 * fpToken extras from the launching intent.
 */
@Route(path = "/loginModule/resetPinCommit")
public class ResetPinCommitActivity extends BaseMvpActivity implements ResetPinCommitView {
    public static final int DEFAULT_VALUE = 0;
    public ActivityResetPinCommitBinding binding;
    /**
     * Minimum trimmed length that both new-PIN fields must reach before Next is enabled.
     */
    public final int pinLength = 6;
    public String initiatorMsisdn;
    /**
     * Created in initView and added as a lifecycle observer there. onResetPinSucceeded reads its
     * context and intent filter and stores the SMS receiver on it, so initView must run before
     * that callback.
     */
    public RequestSms requestSms;
    public boolean verifyQuestionFlag;
    /**
     * One keyboard popup attached to all three PIN fields in initView.
     */
    public PinKeyboardPop pinFormatter;
    /**
     * Counts 60 seconds in one-second ticks. While it runs, the get-code button is dimmed to 0.4
     * and unclickable; onFinish restores the label, full opacity and clicks. It is set to null in
     * onDestroy.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // Whole seconds by integer division: 42,700 ms left shows "(42s)".
            binding.btnGetCode.setText("(" + millisUntilFinished / 1000L + "s)");
            binding.btnGetCode.setClickable(false);
            binding.btnGetCode.setAlpha(0.4F);
        }

        @Override
        public final void onFinish() {
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            binding.btnGetCode.setClickable(true);
            binding.btnGetCode.setAlpha(1.0F);
        }
    };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window is secure from its first frame: screenshots are
        // blocked and the content is hidden in the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        Logger.reset();
    }

    @Override
    public final void onDestroy() {
        Logger.reset();
        super.onDestroy();
        // The timer may still be running; cancelling it stops ticks that would touch the binding
        // after destruction.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void initView() {
        super.initView();

        setToolbarTitle(R.string.designstandard_forgot_pin);
        ResetPinCommitTextWatcher textWatcher = new ResetPinCommitTextWatcher(this);
        pinFormatter = new PinKeyboardPop(this);
        pinFormatter.attach(this, binding.etConfirmNewPin.getEditText(), true);
        pinFormatter.attach(this, binding.etNewPin.getEditText(), true);
        pinFormatter.attach(this, binding.etTpEnter.getEditText(), true);
        binding.lbNext.setOnClickListener(new NextClickAction(this, 4));
        binding.btnGetCode.setOnClickListener(new GetCodeClickAction(this, 3));

        // The temporary PIN field accepts digits only. The same watcher on all three fields lets
        // each edit be checked again.
        binding.etTpEnter.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etTpEnter.getEditText().addTextChangedListener(textWatcher);
        binding.etNewPin.getEditText().addTextChangedListener(textWatcher);
        binding.etConfirmNewPin.getEditText().addTextChangedListener(textWatcher);

        // The countdown is also started in initData, so get-code stays locked for the first minute
        // on this screen.
        countDownTimer.start();
        requestSms = new RequestSms(new ActionResultCallback(this, 3));
        getLifecycle().addObserver(requestSms);
    }

    @Override
    public final void initData() {
        // Runs before any text is entered, so Next starts disabled.
        updateNextButtonState();

        Intent intent = getIntent();
        // The number shown in the tip below is also copied into the presenter's msisdn.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        verifyQuestionFlag = getIntent().getBooleanExtra("verifyQuestionFlag", false);
        getIntent().getStringExtra("tokenType");
        binding.identityVerificationTip.setText(
            getString(R.string.login_a_temporary_pin_has_been_sent_to_your, initiatorMsisdn));

        ((ResetPinCommitPresenter) presenter).msisdn = initiatorMsisdn;
        String fpToken = intent.getStringExtra("fpToken");

        ((ResetPinCommitPresenter) presenter).pinToken = fpToken;
        // The toast uses the last-login number saved in preferences, passed through
        // removeFirstThreeChars, not the number from the intent.
        ToastUtils2.show(1,
            getString(R.string.login_verification_code_sent_to_your_phone,
                PhoneNumberUtils.removeFirstThreeChars(
                    PreferenceStore.getInstance("").getString("recent_login_phone_number"))));
        countDownTimer.start();
    }

    @Override
    public final void onMessage(String message) {
        // Any message starts the Next button's spinner; the text itself is not read.
        binding.lbNext.startLoading();
    }

    @Override
    public final void onFailure(String message) {
        Logger.reset();
        // Stops the spinner so Next can be tapped again.
        binding.lbNext.stopLoading();
    }

    @Override
    public final void onResetPinSucceeded() {
        ToastUtils2.show(1,
            getString(R.string.login_verification_code_sent_to_your_phone,
                PhoneNumberUtils.removeFirstThreeChars(
                    PreferenceStore.getInstance("").getString("recent_login_phone_number"))));
        // Ask for SMS user consent and listen for the incoming code
        RequestSms requestSms = this.requestSms;
        // Starts the SMS User Consent flow with no sender filter, so a message from any sender can
        // be offered to the user. Success and failure each go to their own listener.
        Task task = SmsRetriever.getClient(requestSms.context).startSmsUserConsent(null);
        task.addOnSuccessListener(new SessionCallbackHandler());
        task.addOnFailureListener(new SmsRetrieveFailureListener());
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(requestSms);
        // Kept on RequestSms so the receiver can be reached through that object.
        requestSms.receiver = receiver;
        IntentFilter intentFilter = requestSms.intentFilter;
        // Android 14 and later register through ReceiverRegistrar. Earlier versions register
        // directly with the Play services SEND permission, so only broadcasters that hold it can
        // deliver to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverRegistrar.registerReceiver(requestSms.context, receiver, intentFilter);
        } else {
            requestSms.context.registerReceiver(receiver, intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    public final void updateNextButtonState() {
        // Example: temporary PIN "12", new PIN "123456", confirm "12345" gives false, because
        // confirm is one short of pinLength. A temporary PIN that is blank after trimming also
        // gives false.
        boolean b = !TextUtils.isEmpty(binding.etTpEnter.getText().toString().trim())
            && binding.etNewPin.getText().trim().length() >= pinLength
            && binding.etConfirmNewPin.getText().trim().length() >= pinLength;
        binding.lbNext.setEnabled(b);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root must be the ConstraintLayout it is cast to below.
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_commit, null, false);
        // id always holds the last ID looked up, so when a check fails the exception names the
        // first view that is missing.
        int id = R.id.btn_get_code;
        TextView btnGetCode = ViewBindings.findChildViewById(root, id);
        if (btnGetCode != null) {
            id = R.id.et_confirm_new_pin;
            PinInputView etConfirmNewPin = ViewBindings.findChildViewById(root, id);
            if (etConfirmNewPin != null) {
                id = R.id.et_new_pin;
                PinInputView etNewPin = ViewBindings.findChildViewById(root, id);
                if (etNewPin != null) {
                    id = R.id.et_tp_enter;
                    PinInputView etTpEnter = ViewBindings.findChildViewById(root, id);
                    if (etTpEnter != null) {
                        id = R.id.identity_verification_tip;
                        TextView identityVerificationTip = ViewBindings.findChildViewById(root, id);
                        if (identityVerificationTip != null) {
                            id = R.id.lb_next;
                            LoadingButton lbNext = ViewBindings.findChildViewById(root, id);
                            if (lbNext != null) {
                                // These seven views are only checked for presence. The binding is
                                // built from the root and the six views found above.
                                id = R.id.tips_layout;
                                if (ViewBindings.<LinearLayout>findChildViewById(root, id) != null) {
                                    id = R.id.tv_cnp_flag;
                                    if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                        id = R.id.tv_cnp_label;
                                        if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                            id = R.id.tv_inp_flag;
                                            if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                                id = R.id.tv_inp_label;
                                                if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                                    id = R.id.tv_tp_flag;
                                                    if (ViewBindings.<TextView>findChildViewById(root, id) != null) {
                                                        id = R.id.tv_tp_label;
                                                        if (ViewBindings.<TextView>findChildViewById(root, id)
                                                            != null) {
                                                            return binding = new ActivityResetPinCommitBinding(
                                                                (ConstraintLayout) root, btnGetCode, etConfirmNewPin,
                                                                etNewPin, etTpEnter, identityVerificationTip, lbNext);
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into
        // readable text for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // initData casts the presenter back to ResetPinCommitPresenter, so this type must match.
        return new ResetPinCommitPresenter(this);
    }

    @Override
    public final void onResponse(BaseResp response) {

        // Version-not-supported is reposted as a new BaseResp on the default EventBus. For other
        // codes, the two listed open the call-center dialog (for example 60100104). Any other
        // code, including null, shows its description as a toast.
        if (!"app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            String errorCode = response.getResponseCode();
            List<String> errorList = Arrays.asList("60100103", "60100104");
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

    @Override
    public final void showResponseError() {
        // Shows the reset-PIN-success toast, then runs ResetPinCommitFinisher on the UI thread
        // 2000 ms later.
        ActiveSuccessToast activeSuccess = new ActiveSuccessToast(this,
            getString(R.string.login_reset_pin_successfully));
        activeSuccess.show();
        ThreadUtils.runOnUiThreadDelayed(new ResetPinCommitFinisher(this), 2000L);
    }

    private void showTipsDialog(String msg) {
        // Cancel gets no listener, while the call-center button is wired to ViewClickHandler built
        // with this activity.
        String leftBtn = getString(R.string.designstandard_cancel);
        String rightBtn = getString(R.string.designstandard_call_center);
        ViewClickHandler clickHandler = new ViewClickHandler(this, 5);
        TipsDialog tipsDialog = new TipsDialog(0);
        tipsDialog.title = null;
        tipsDialog.content = msg;
        tipsDialog.negativeText = leftBtn;
        tipsDialog.positiveText = rightBtn;
        tipsDialog.negativeListener = null;
        tipsDialog.positiveListener = clickHandler;
        tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
    }
}
