/*
 * Shows the account activation screen: it inflates the layout and checks its required views, wires
 * three PIN inputs to one shared text watcher and to a PIN keyboard popup, and fills the prompt
 * with the phone number from the intent, with middle digits masked. The window is flagged secure
 * before creation, and an SMS auto-fill observer is tied to the activity lifecycle. The back key
 * first closes the PIN keyboard; otherwise it asks whether to stop activating. initView reads its
 * views from the binding field that inflateBinding stores.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import app.activation.ClickActionListener;
import app.activation.ConfirmClickListener;
import app.activation.DialogCancelListener;
import app.activation.PinInputTextWatcher;
import app.callback2.FinanceResultCallback;
import pay.keyboard.PinKeyboardPop;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAccountActiveBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 激活账号
 */
@Route(path = "/loginModule/activeConsumer")
public class AccountActiveActivity extends BaseTitleActivity {
    /**
     * Matches exactly six digits where each digit is one more than the one before, such as 123456
     * or 456789. Each of the five lookaheads requires the next digit to be the successor, and the
     * last digit is consumed on its own. 789012 does not match, because 9 has no successor branch.
     */
    public static final Pattern ASCENDING_PIN_PATTERN = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");

    /**
     * Mirror of the ascending check: six digits, each one less than the previous, such as 987654
     * or 543210.
     */
    public static final Pattern DESCENDING_PIN_PATTERN = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");

    /**
     * Matches six copies of one digit, such as 000000 or 777777, because the backreference repeats
     * the first captured digit five more times.
     */
    public static final Pattern REPEATED_DIGIT_PATTERN = Pattern.compile("^(\\d)\\1{5}$");

    public ActivityAccountActiveBinding binding;
    public PinKeyboardPop pinKeyboardHelper;
    public String registerEventPrefix;

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up in turn, and id is updated before each lookup, so a
        // missing view is named exactly by the exception below. The flag and label views are only
        // checked for presence and are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_account_active, null, false);
        int id = R.id.et_confirm_new_pin;
        PinInputView confirmNewPinView = ViewBindings.findChildViewById(view, id);
        if (confirmNewPinView != null) {
            id = R.id.et_current_pin;
            PinInputView currentPinView = ViewBindings.findChildViewById(view, id);
            if (currentPinView != null) {
                id = R.id.et_new_pin;
                PinInputView newPinView = ViewBindings.findChildViewById(view, id);
                if (newPinView != null) {
                    id = R.id.lb_next;
                    LoadingButton nextButton = ViewBindings.findChildViewById(view, id);
                    if (nextButton != null) {
                        id = R.id.tv_cnp_flag;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_cnp_label;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_forgot_pin;
                                TextView forgotPinView = ViewBindings.findChildViewById(view, id);
                                if (forgotPinView != null) {
                                    id = R.id.tv_inp_flag;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_inp_label;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_tips;
                                            RoundTextView tipsView = ViewBindings.findChildViewById(view, id);
                                            if (tipsView != null) {
                                                id = R.id.tv_tp_flag;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_tp_label;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        // The binding is stored in the field as well as
                                                        // returned, because initView reads every view it
                                                        // uses from this field.
                                                        binding = new ActivityAccountActiveBinding((ConstraintLayout) view,
                                                                confirmNewPinView, currentPinView, newPinView, nextButton,
                                                                forgotPinView, tipsView);
                                                        return binding;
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
        // Reached only when a lookup returned null, and id still holds that view's resource ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Stays null when the caller did not put this extra.
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is added before super.onCreate runs, so it is in place ahead of anything
        // the base class does while creating the screen.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.designstandard_set_pin);
        // 处理界面交互
        pinKeyboardHelper = new PinKeyboardPop(this);
        // The confirm button starts disabled. One watcher instance is shared by all three PIN
        // fields, so a change in any of them reaches the same handler.
        binding.confirmButton.setEnabled(false);
        PinInputTextWatcher textWatcher = new PinInputTextWatcher(this);
        binding.firstPinInput.getEditText().addTextChangedListener(textWatcher);
        binding.thirdPinInput.getEditText().addTextChangedListener(textWatcher);
        binding.secondPinInput.getEditText().addTextChangedListener(textWatcher);
        // Each PIN field is attached to the same keyboard popup with the flag true, and
        // onBackPressed checks this popup before anything else.
        pinKeyboardHelper.attach(this, binding.firstPinInput.getEditText(), true);
        pinKeyboardHelper.attach(this, binding.thirdPinInput.getEditText(), true);
        pinKeyboardHelper.attach(this, binding.secondPinInput.getEditText(), true);
        binding.confirmButton.setOnClickListener(new ClickActionListener(this, 0));
        String number = getIntent().getStringExtra("initiatorMsisdn");
        String maskedNumber = number;
        // Numbers shorter than six characters, or empty, are shown unmasked. For the ten-character
        // 0912345678, old is the first four characters (0912), the next four are dropped, and last
        // is 78, giving 0912****78.
        if (!StringUtils.isEmpty(number) && number.length() >= 6) {
            int length = number.length();
            String old = number.substring(0, length - 6);
            String last = number.substring(length - 2);
            // 手机号显示：中间4位用****遮盖，后面显示2位
            maskedNumber = old + "****" + last;
        }
        // The display is the only place the masked form is used; it is formatted into the
        // localized prompt with the default locale.
        binding.actionButton.setText(String.format(Locale.getDefault(),
                getString(R.string.login_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin), maskedNumber));
        // 短信验证码自动填充
        SmsAutoFill fill = new SmsAutoFill(new FinanceResultCallback(this, 1));
        // Registering the auto-fill as a lifecycle observer ties it to this activity's lifecycle,
        // and its results go to the callback built with this activity.
        getLifecycle().addObserver(fill);
        // This listener gets the unmasked number from the intent, not the display string.
        binding.hintText.setOnClickListener(new ConfirmClickListener(this, number, 0));
    }

    @Override
    public final void onBackPressed() {
        // If the PIN keyboard is open, a back press only closes it.
        if (pinKeyboardHelper.isShowing()) {
            pinKeyboardHelper.dismiss();
            return;
        }
        // 无弹窗则用回退结束激活
        String contentText = getString(R.string.login_do_you_confirm_to_stop_activating_your_account);
        String okText = getString(R.string.designstandard_no);
        String cancelText = getString(R.string.login_confirm);
        // The negative button shows the No text and has no listener attached, while the positive
        // button shows the confirm text and runs DialogCancelListener. super.onBackPressed is
        // never called here, so a back press never closes the screen directly.
        DialogCancelListener cancelListener = new DialogCancelListener(this, 0);
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = contentText;
        dialog.negativeText = okText;
        dialog.positiveText = cancelText;
        dialog.negativeListener = null;
        dialog.positiveListener = cancelListener;
        dialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides any open soft keyboard whenever the screen pauses.
        KeyboardUtils.hideSoftInput(this);
    }
}
