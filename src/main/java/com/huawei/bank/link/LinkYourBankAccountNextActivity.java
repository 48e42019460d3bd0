/*
 * Second step of linking a bank account: the user enters the verification code sent by SMS. The
 * screen shows the masked login phone number and the last four digits of the account number. A
 * 60-second ResendCountDownTimer locks the resend link, starting when the view is set up and again
 * after each successful verify callback. Extras from the first step fill the fields used later,
 * including the account number decrypted with KeyStoreCrypto. Resend, submit and code-entry
 * behaviour lives in listener classes given this activity, and onVerifyFailed opens
 * BankAccountDetailActivity with the returned bankCardId before closing this screen.
 */
package com.huawei.bank.link;

import app.bank.callback.ResendClickListener;
import app.bank.callback.ActionClickListener2;
import app.bank.callback.CodeTextWatcher;

import payment.callback.VerifyBankAccountCallback;

import app.crypto2.KeyStoreCrypto;

import toast.ToastUtils2;

import app.util3.PreferenceStore;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityLinkYourBankAccountNextBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.common.widget.LoadingButton;

import java.util.Locale;

/**
 * 添加银行账户页面（验证码）
 *
 */
public class LinkYourBankAccountNextActivity extends BaseTitleActivity implements VerifyBankAccountCallback {
    /**
     * Passed as the second argument to the listeners built in initView.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityLinkYourBankAccountNextBinding binding;

    /**
     * One timer instance serves the whole screen: it is started in initView, restarted in
     * onVerifySucceeded and cancelled in onDestroy.
     */
    public final ResendCountDownTimer resendTimer = new ResendCountDownTimer();

    public String encryptPin;

    public String bankShortCode;
    public String bankName;
    public String accountNumber;
    /**
     * Starts as the extra from the first step and is replaced by each onVerifySucceeded response.
     */
    public String linkConversationId;

    /**
     * Inner and non-static, so its callbacks can reach binding; it runs 60,000 ms in total with
     * one tick per 1,000 ms.
     */
    public final class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer() {
            super(60 * 1000, 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows "59 s"; Locale.ENGLISH keeps the
            // digits ASCII whatever the device locale.
            binding.tvResendCode.setText(String.format(Locale.ENGLISH, "%d s",
                    millisUntilFinished / 1000));
            // While counting, the link is disabled and dimmed to 40% opacity.
            binding.tvResendCode.setClickable(false);
            binding.tvResendCode.setAlpha(0.4f);
        }

        @Override
        public final void onFinish() {
            // When the count ends, the resend text returns and the link becomes clickable again at
            // full opacity.
            binding.tvResendCode.setText(
                    getString(R.string.bankaccount_resend_verification_code));
            binding.tvResendCode.setClickable(true);
            binding.tvResendCode.setAlpha(1.0f);
        }
    }

    @Override
    public final void initView() {
        super.initView();

        setToolbarTitle(getResources().getString(R.string.bankaccount_link_bank_account));
        int colorResId = R.color.colorBlack;
        setTitleTextColor(colorResId);
        int titleBackgroundColorResId = R.color.color_F4F4F4;
        setTitleBarColor(titleBackgroundColorResId);
        setBackIconColor(colorResId);

        TextView baseTitle = (TextView) findViewById(R.id.tv_base_title);
        baseTitle.setTextSize(16);
        baseTitle.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, titleBackgroundColorResId), false);
        BarUtils.setStatusBarLightMode(this, true);

        resendTimer.start();

        String phoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        if (!TextUtils.isEmpty(phoneNumber)) {
            int phoneNumberLength = phoneNumber.length();
            // Numbers of four characters or fewer are shown as they are, unmasked.
            if (phoneNumberLength <= 4) {

            } else {
                // Mask all but the last four digits
                int replaceLength = phoneNumberLength - 4;
                // maskedPart holds the last four characters, which stay visible; for example, a
                // 10-character number gives replaceLength 6 and becomes "******" followed by its
                // last four.
                String maskedPart = phoneNumber.substring(replaceLength);
                StringBuilder replacement = new StringBuilder();
                for (int i = 0; i < replaceLength; i++) {
                    replacement.append("*");
                }

                phoneNumber = replacement + maskedPart;
            }
        } else {
            // A null or empty number becomes an empty string, so the tip shows only the prefix
            // text.
            phoneNumber = "";
        }

        String dialogText1 = getString(R.string.bankaccount_a_sms_with_verification_code_has_sent_to) + " ";
        String dialogText2 = dialogText1 + phoneNumber;
        SpannableString spannableString = new SpannableString(dialogText2);
        // Only the appended number is coloured with colorPrimary, from the end of dialogText1 to
        // the end of the text.
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                ),
                dialogText1.length(),
                dialogText2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.phoneTips.setText(spannableString);

        // Missing extras leave the fields null and any exception is swallowed; accountNumber is
        // the decrypted form of the encrypted value sent by the first step.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                encryptPin = intent.getStringExtra("encryptPin");
                bankShortCode = intent.getStringExtra("bankShortCode");
                bankName = intent.getStringExtra("bankName");
                accountNumber = KeyStoreCrypto.INSTANCE.decrypt(intent.getStringExtra("accountNumber"));
                linkConversationId = intent.getStringExtra("linkConversationId");
            }
        } catch (Exception e) {

        }

        binding.tvName.setText(bankName);

        // accountNumber must be non-null with at least four characters, or substring throws; for
        // example, "1234567890" displays as "********* 7890".
        binding.tvBankAccountNumberValue.setText("********* "
                + accountNumber.substring(accountNumber.length() - 4));

        // Resend, submit and code-entry handling live in these listener classes, each given this
        // activity.
        binding.tvResendCode.setOnClickListener(new ResendClickListener(this, DEFAULT_VALUE));

        binding.btnSubmit.setOnClickListener(new ActionClickListener2(this, DEFAULT_VALUE));

        binding.verificationCode.getEditText().addTextChangedListener(new CodeTextWatcher(this, DEFAULT_VALUE));
    }

    /**
     * Requires seven child views; tvBankAccountNumber is only checked for presence and is not kept
     * in the binding. The first missing view aborts with a NullPointerException that names it.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_link_your_bank_account_next, null, false);
        int id = R.id.btn_submit;
        LoadingButton btnSubmit = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.phone_tips;
            TextView phoneTips = (TextView) ViewBindings.findChildViewById(view, id);
            if (phoneTips != null) {
                id = R.id.tvBankAccountNumber;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvBankAccountNumberValue;
                    TextView tvBankAccountNumberValue = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBankAccountNumberValue != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tv_resend_code;
                            TextView tvResendCode = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvResendCode != null) {
                                id = R.id.verificationCode;
                                CommonInputView verificationCode = (CommonInputView) ViewBindings.findChildViewById(view,
                                        id);
                                if (verificationCode != null) {
                                    return binding = new ActivityLinkYourBankAccountNextBinding((LinearLayout) view,
                                            btnSubmit, phoneTips, tvBankAccountNumberValue, tvName, tvResendCode,
                                            verificationCode);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so the timer no longer updates binding after the
        // activity is destroyed.
        resendTimer.cancel();
        super.onDestroy();
    }

    public final void hideLoading() {

    }

    @Override
    public final void onMessage(String message) {
        binding.btnSubmit.startLoading();
    }

    @Override
    public final void onFailure(String message) {
        binding.btnSubmit.stopLoading();
    }

    @Override
    public final void onResponse(BaseResp resp) {
        // Shows the response's description as a toast through ToastUtils2.
        ToastUtils2.show(
                1, resp.getResponseDesc());
    }

    @Override
    public final void onVerifySucceeded(VerifyBankAccountResp resp) {
        if (resp == null) {
            return;
        }

        // Restarts the 60-second lock from the full duration.
        resendTimer.start();

        // The id from this response replaces the one received as an extra.
        linkConversationId = resp.getLinkConversationId();
    }

    @Override
    public final void onVerifyFailed(VerifyBankAccountResp resp) {
        if (resp == null) {
            return;
        }

        String bankCardId = resp.getBankCardId();

        // The bankCardId from the response goes to BankAccountDetailActivity, and finish keeps
        // this screen out of the back stack.
        Intent intent = new Intent(this, BankAccountDetailActivity.class);
        intent.putExtra("bankCardId", bankCardId);

        startActivity(intent);
        finish();
    }
}
