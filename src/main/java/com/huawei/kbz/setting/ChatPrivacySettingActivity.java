/*
 * Shows the privacy and terms settings screen, reached through the "/chat/privacySetting" route,
 * and backed by BiometricSwitchViewModel. inflateBinding builds the view and stores it in binding.
 * initView then reads binding to attach click listeners to three rows, and initObserver watches
 * the view model's de-duplicated biometric switch state. Because initView dereferences binding, it
 * has to run after inflateBinding has returned.
 */
package com.huawei.kbz.setting;

import app.ui.listeners.ActivityClickListener;
import app.ui.listeners.ClickActionListener;
import app.ui.listeners.LiveDataObserver;
import app.ui.callback.SwitchClickListener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatPrivacySettingBinding;

/**
 * privacy and security & terms and condition
 */
@Route(path = "/chat/privacySetting")
public class ChatPrivacySettingActivity extends BaseMvvmActivity<BiometricSwitchViewModel> {

    public static final int mode = 0;
    /**
     * Null until inflateBinding succeeds; everything that touches the views relies on that call
     * having run.
     */
    public ActivityChatPrivacySettingBinding binding;

    @Override
    public final void initObserver() {
        // Because biometricSwitchState drops repeats, this observer only fires when the stored
        // switch value actually changes.
        viewModel.biometricSwitchState.observe(this, new LiveDataObserver(this, 0));
    }

    @Override
    public final void initView() {
        // The superclass setup runs first, so the title and listeners set below are applied after
        // it.
        super.initView();
        setToolbarTitle(R.string.privacy_policy);

        // Each row gets its own listener type, told apart by the integer argument.
        binding.clPrivacySetting.setOnClickListener(new ClickActionListener(this, 0));

        binding.llTermsAndCondition.setOnClickListener(new ActivityClickListener(this, 0));

        binding.llHelp.setOnClickListener(new SwitchClickListener(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_privacy_setting, null, false);
        // Every required child must exist, otherwise the missing id is reported
        int id = R.id.cb_privacy_setting;
        // Every lookup reassigns id before searching, so when one fails, id still names that
        // child; if ll_help is missing, for example, the exception below reports ll_help's
        // resource name.
        ImageButton cbPrivacySetting = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (cbPrivacySetting != null) {
            id = R.id.cl_privacy_setting;
            RoundConstraintLayout clPrivacySetting = (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPrivacySetting != null) {
                id = R.id.ll_help;
                RoundLinearLayout llHelp = (RoundLinearLayout) ViewBindings.findChildViewById(view, id);
                if (llHelp != null) {
                    id = R.id.ll_terms_and_condition;
                    RoundLinearLayout llTermsAndCondition = (RoundLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llTermsAndCondition != null) {
                        id = R.id.tv_biometric_payment;
                        // The three TextViews are only checked for presence and are not passed
                        // into the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_fingerprint_login;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_help;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one or this cast throws.
                                    return binding = new ActivityChatPrivacySettingBinding((LinearLayout) view,
                                            cbPrivacySetting, clPrivacySetting, llHelp, llTermsAndCondition);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns the last tried id
        // into its readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
