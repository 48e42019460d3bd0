/*
 * Lets a user pick a registration path and accept the terms before continuing. initView reads the
 * initiator and encrypted msisdn from the launching intent, builds the terms checkbox label with
 * the terms text colored according to the current language, and wires the buttons and the checkbox
 * to listeners. goToCodeOfRegister, given an event prefix and the quick-or-self flag, logs an
 * analytics event and, only when the terms box is checked, opens CodeOfRegisterActivity with the
 * msisdn values, flag and prefix as extras. saveTermsInfoToSharePreference stores the newest terms
 * version and URL from the cached config.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import app.analytics.AnalyticsLogger;
import app.jsbridge.Presenter;
import app.register.NextClickListener;
import app.register.QuickRegisterClickListener;
import app.register.SelfRegisterClickListener;
import app.register.TermCheckListener;
import toast.ToastUtils2;
import app.util3.PreferenceStore;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.video.StringHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;
import com.huawei.common.widget.LoadingButton;

@Route(path = "/loginModule/smsSelfRegister")
public class RegisterSelectActivity extends BaseMvpActivity {
    public static final int defaultCode = 0;

    /**
     * Extra key under which goToCodeOfRegister passes whether quick registration was chosen.
     */
    public final String quickCreateKey = "isQuickCreate";

    /**
     * Starts empty but is overwritten in initView with the launching intent's extra, which is null
     * when that extra is absent; encryptedMsisdn is read the same way.
     */
    public String initiatorMsisdn = "";

    public String encryptedMsisdn;

    public TermDialog termDialog;

    public ActivityQuickRegisterBinding binding;

    public static void goToCodeOfRegister(RegisterSelectActivity registerSelectActivity, String eventPrefix,
        boolean isQuickRegister) {
        // The analytics event is logged before the terms check, so it is recorded even when
        // navigation is refused; a prefix of "Quick_" gives "Quick_Create_Account_V1".
        AnalyticsLogger.logEvent(eventPrefix.concat("Create_Account_V1"));
        boolean isChecked = registerSelectActivity.binding.cbTermsOfService.isChecked();
        // With the terms unchecked, this hides the keyboard, shows a long toast asking for
        // agreement, and starts nothing.
        if (!isChecked) {
            KeyboardUtils.hideSoftInput(registerSelectActivity);
            ToastUtils2.show(Toast.LENGTH_LONG,
                registerSelectActivity.getString(R.string.designstandard_before_login_please_agree_with_terms_conditions_first));
        } else {
            // Forwards the msisdn values read in initView, the quick/self flag under
            // quickCreateKey, and the event prefix.
            Intent intent = new Intent(registerSelectActivity, CodeOfRegisterActivity.class);
            intent.putExtra("initiatorMsisdn", registerSelectActivity.initiatorMsisdn);
            intent.putExtra(registerSelectActivity.quickCreateKey, isQuickRegister);
            intent.putExtra("encryptMsisdn", registerSelectActivity.encryptedMsisdn);
            intent.putExtra("register_event_prefix", eventPrefix);

            registerSelectActivity.startActivity(intent);
        }
    }

    /**
     * Copies the newest terms version and URL from the cached config into preferences under
     * TERMS_VERSION and TERMS_URL; with no cached config, nothing is written.
     */
    public static void saveTermsInfoToSharePreference() {
        ConfigVerifyResp configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
        if (configVerifyResp == null) {
            return;
        }
        PreferenceStore.getInstance("").putString("TERMS_VERSION", configVerifyResp.getNewestTermsVersion(), false);
        PreferenceStore.getInstance("").putString("TERMS_URL", configVerifyResp.getNewestTermsUrl(), false);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onFailure(String error) {
    }

    @Override
    public final void initView() {
        super.initView();
        Intent intent = getIntent();
        // Without an intent the screen closes at once, and none of the listeners below are
        // attached.
        if (intent == null) {
            finish();
            return;
        } else {
            initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
            encryptedMsisdn = getIntent().getStringExtra("encryptMsisdn");
            // The terms label is built for the current language. In each case the terms text gets
            // the colorPrimary span, and where that span sits depends on the word order.
            if ("om".equals(LanguageUtils.getInstance().getCurrentLang())) {
                String privacyAndTerms = getString(R.string.terms_and_conditions) + " ";
                SpannableString stringBuilder = new SpannableString(
                    StringHelper.builderOf(privacyAndTerms).append(getString(R.string.i_agree_to_the)).toString());
                // The span covers the terms text plus its trailing space, so a 5-character terms
                // string gives the range 0 to 6.
                stringBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    0,
                    privacyAndTerms.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.cbTermsOfService.setText(stringBuilder);
            } else if ("ti".equals(LanguageUtils.getInstance().getCurrentLang())
                    || "am".equals(LanguageUtils.getInstance().getCurrentLang())) {
                String prewords = getResources().getString(R.string.terms_and_conditions_prewords);
                String privacyAndTerms = getString(R.string.terms_and_conditions) + " ";
                SpannableString stringBuilder = new SpannableString(
                    new StringBuilder(prewords).append(privacyAndTerms)
                        .append(getString(R.string.i_agree_to_the))
                        .toString());
                // The highlight skips the leading words: with prewords of 4 characters and terms
                // plus space of 6, the range is 4 to 10.
                stringBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    prewords.length(),
                    prewords.length() + privacyAndTerms.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.cbTermsOfService.setText(stringBuilder);
            } else {
                String privacyAndTerms = getString(R.string.i_agree_to_the) + " ";
                SpannableString stringBuilder = new SpannableString(
                    StringHelper.builderOf(privacyAndTerms)
                        .append(getString(R.string.terms_and_conditions))
                        .toString());
                // The span runs from the end of the agreement prefix, including its trailing
                // space, to the end of the text, so only the terms text is colored.
                stringBuilder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                    privacyAndTerms.length(),
                    stringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.cbTermsOfService.setText(stringBuilder);
            }

            // The quick and self registration buttons are wired only on this path, where an intent
            // is present.
            binding.btnQuickcreate.setOnClickListener(new QuickRegisterClickListener(this));
            binding.btnSelcreate.setOnClickListener(new SelfRegisterClickListener(this));
        }
        binding.btnNicreate.setOnClickListener(new NextClickListener(this, 0));
        // The initial checked state comes from the isCheckedService extra and is false when that
        // extra is absent. It is set before TermCheckListener is attached, so this assignment does
        // not trigger the listener.
        boolean checked = getIntent().getBooleanExtra("isCheckedService", false);
        binding.cbTermsOfService.setChecked(checked);
        binding.cbTermsOfService.setOnCheckedChangeListener(new TermCheckListener(this));
        TextView textView = binding.tvQuickregistertip;
        // The tip text is shown wrapped in parentheses.
        textView.setText("(" + getString(R.string.ethio_telecom_will_auto_fill_your_profile) + ")");
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflates the layout and binds the required views
        View view = getLayoutInflater().inflate(R.layout.activity_quick_register, null, false);
        // id tracks the last lookup, so the exception below names the first missing view.
        int id = R.id.btn_nicreate;
        LoadingButton btnNicreate = ViewBindings.findChildViewById(view, id);
        if (btnNicreate != null) {
            id = R.id.btn_quickcreate;
            LoadingButton btnQuickcreate = ViewBindings.findChildViewById(view, id);
            if (btnQuickcreate != null) {
                id = R.id.btn_selcreate;
                LoadingButton btnSelcreate = ViewBindings.findChildViewById(view, id);
                if (btnSelcreate != null) {
                    id = R.id.cb_terms_of_service;
                    AppCompatCheckBox cbTermsOfService = ViewBindings.findChildViewById(view, id);
                    if (cbTermsOfService != null) {
                        id = R.id.tv_quickregistertip;
                        TextView tvQuickregistertip = ViewBindings.findChildViewById(view, id);
                        if (tvQuickregistertip != null) {
                            id = R.id.tv_title;
                            // tv_title must exist, but it is not kept in the binding.
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                return binding = new ActivityQuickRegisterBinding((ConstraintLayout) view,
                                    btnNicreate, btnQuickcreate, btnSelcreate, cbTermsOfService, tvQuickregistertip);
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
    public final Presenter createPresenter() {
        // No presenter is created for this screen, and its message, failure and data callbacks are
        // empty.
        return null;
    }
}
