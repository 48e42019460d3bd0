/*
 * Shows a registration screen with a quick-create button, a self-create button and a terms
 * agreement check. initView builds an agreement sentence whose layout depends on the current
 * language, then wires both buttons to the same gate: if binding.d is unchecked a toast is shown,
 * otherwise CodeOfRegisterActivity starts with the incoming msisdn and a quick-or-self flag.
 * binding is assigned only in inflateBinding, so initView relies on that having run first.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.video.c0_2;
import androidx.constraintlayout.core.a;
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

import java.util.Locale;

import app.jsbridge.Presenter;

import n7.TermsCheckedChangeListener;

import t5.PrefsManager;

import toast.ToastUtils2;

import app.analytics.AnalyticsLogger;

@Route(path = "/loginModule/smsSelfRegister")
public class QuickRegisterActivity extends BaseMvpActivity {
    public static final int DEFAULT_VALUE;
    public ActivityQuickRegisterBinding binding;
    public TermDialog termDialog;
    /**
     * The same extra key is used to read the phone number on entry and to forward it to the next
     * screen.
     */
    public final String msisdnExtraKey = "initiatorMsisdn";
    /**
     * initView overwrites this with the incoming extra, which is null when the caller sent none;
     * that value is forwarded unchanged.
     */
    public String msisdn = "";
    public final String quickCreateExtraKey = "isQuickCreate";

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Copies the newest terms version and URL from cached config into default prefs; when no
     * config response is cached nothing is written and earlier stored values stay.
     */
    public static void syncTermsConfig() {
        ConfigVerifyResp configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
        if (configVerifyResp == null) {
            return;
        }
        PrefsManager.getDefault().put("TERMS_VERSION", configVerifyResp.getNewestTermsVersion(), false);
        PrefsManager.getDefault().put("TERMS_URL", configVerifyResp.getNewestTermsUrl(), false);
    }

    @Override
    public final void initView() {
        super.initView();
        this.msisdn = getIntent().getStringExtra(this.msisdnExtraKey);
        // For "om" the terms text leads, for "ti" and "am" a prewords string comes before it, and
        // otherwise the agree phrase leads; in every branch only the terms portion gets the
        // colorPrimary span.
        if ("om".equals(LanguageUtils.getInstance().getCurrentLang())) {
            String termsText = getString(R.string.terms_and_conditions) + " ";
            SpannableString spannableString = new SpannableString(c0_2.a(termsText).append(getString(R.string.i_agree_to_the)).toString());
            // The span covers termsText including its trailing space: a six-character terms string
            // gives the range 0 to 7.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, termsText.length(), 33);
            this.binding.d.setText(spannableString);
        } else if ("ti".equals(LanguageUtils.getInstance().getCurrentLang()) || "am".equals(LanguageUtils.getInstance().getCurrentLang())) {
            String prewords = getResources().getString(R.string.terms_and_conditions_prewords);
            String termsText = getString(R.string.terms_and_conditions) + " ";
            SpannableString spannableString2 = new SpannableString(a.a(prewords, termsText).append(getString(R.string.i_agree_to_the)).toString());
            // The span skips prewords and covers termsText: prewords of length 4 and termsText of
            // length 7 give offsets 4 to 11.
            spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), prewords.length(), prewords.length() + termsText.length(), 33);
            this.binding.d.setText(spannableString2);
        } else {
            String agreeText = getString(R.string.i_agree_to_the) + " ";
            SpannableString spannableString3 = new SpannableString(c0_2.a(agreeText).append(getString(R.string.terms_and_conditions)).toString());
            // The span runs from the end of agreeText to the end of the whole string, which is
            // exactly the appended terms string.
            spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), agreeText.length(), spannableString3.length(), 33);
            this.binding.d.setText(spannableString3);
        }
        // The two handlers differ only in the analytics event, the isQuickCreate value and the
        // register_event_prefix, so any change to the gate or extras has to be made in both.
        this.binding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsLogger.logEvent("Quick_Create_Account_V1");
                QuickRegisterActivity quickRegisterActivity = QuickRegisterActivity.this;
                // With the box unchecked the keyboard is hidden, a toast asks the user to agree
                // first, and nothing is started.
                if (!quickRegisterActivity.binding.d.isChecked()) {
                    KeyboardUtils.hideSoftInput(quickRegisterActivity);
                    ToastUtils2.show(1, quickRegisterActivity.getString(R.string.designstandard_before_login_please_agree_with_terms_conditions_first));
                    return;
                }
                Intent intent = new Intent(quickRegisterActivity, CodeOfRegisterActivity.class);
                intent.putExtra(quickRegisterActivity.msisdnExtraKey, quickRegisterActivity.msisdn);
                // true marks quick creation; the self-create handler sends false under the same
                // key, with "Self_" instead of "Quick_" as the prefix.
                intent.putExtra(quickRegisterActivity.quickCreateExtraKey, true);
                intent.putExtra("register_event_prefix", "Quick_");
                quickRegisterActivity.startActivity(intent);
            }
        });
        this.binding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsLogger.logEvent("Self_Create_Account_V1");
                QuickRegisterActivity quickRegisterActivity = QuickRegisterActivity.this;
                if (!quickRegisterActivity.binding.d.isChecked()) {
                    KeyboardUtils.hideSoftInput(quickRegisterActivity);
                    ToastUtils2.show(1, quickRegisterActivity.getString(R.string.designstandard_before_login_please_agree_with_terms_conditions_first));
                    return;
                }
                Intent intent = new Intent(quickRegisterActivity, CodeOfRegisterActivity.class);
                intent.putExtra(quickRegisterActivity.msisdnExtraKey, quickRegisterActivity.msisdn);
                intent.putExtra(quickRegisterActivity.quickCreateExtraKey, false);
                intent.putExtra("register_event_prefix", "Self_");
                quickRegisterActivity.startActivity(intent);
            }
        });
        // The caller can preset the check through isCheckedService, defaulting to unchecked; the
        // listener is attached after setChecked, so the preset does not trigger it.
        boolean booleanExtra = getIntent().getBooleanExtra("isCheckedService", false);
        this.binding.d.setChecked(booleanExtra);
        this.binding.d.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));
        this.binding.e.setText(String.format(Locale.ENGLISH, "(%s)", getString(R.string.ethio_telecom_will_auto_fill_your_profile)));
    }

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater inflater = getLayoutInflater();
        View viewInflate = inflater.inflate(R.layout.activity_quick_register, (ViewGroup) null, false);
        int missingId = R.id.btn_quickcreate;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_quickcreate);
        if (loadingButton != null) {
            missingId = R.id.btn_selcreate;
            LoadingButton loadingButton2 = (LoadingButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_selcreate);
            if (loadingButton2 != null) {
                missingId = R.id.cb_terms_of_service;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.cb_terms_of_service);
                if (appCompatCheckBox != null) {
                    missingId = R.id.tv_quickregistertip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_quickregistertip);
                    if (textView != null) {
                        missingId = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title)) != null) {
                            // Stores the binding in the field and returns that same object, so
                            // initView and the caller work with one binding.
                            return this.binding = new ActivityQuickRegisterBinding((ConstraintLayout) viewInflate, loadingButton, loadingButton2, appCompatCheckBox, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final void onRequestComplete() {
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onMessage(String message) {
    }

    public QuickRegisterActivity() {
    }
}
