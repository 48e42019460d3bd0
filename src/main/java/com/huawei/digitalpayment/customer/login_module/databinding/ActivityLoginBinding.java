/*
 * Holds the views of the phone-number login layout as final fields, each assigned once in the
 * constructor and marked non-null. Two of the fields are second names for views already held, so
 * the class exposes nineteen fields from seventeen constructor arguments. getRoot hands back the
 * root ConstraintLayout as a plain View, the type the ViewBinding interface declares.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;
import com.huawei.common.widget.input.CommonInputView;

/**
 * ActivityLoginBinding: the phone-number login screen (activity_login).
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnNext;

    /** btnNext, under the name the login observers use. */
    @NonNull
    public final LoadingButton loginButton;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final CommonInputView phoneNumberInput;

    /** phoneNumberInput, under the name the login click handlers use. */
    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final TextView tvAccountTips;

    @NonNull
    public final TextView tvAllInOne;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOtpTips;

    /**
     * Unlike the other text fields this is a MarqueeTextView, so code that needs that class's own
     * methods can call them without a cast.
     */
    @NonNull
    public final MarqueeTextView tvPhoneTips;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTermsConditions;

    @NonNull
    public final TextView tvUSSD;

    @NonNull
    public final TextView tvforgotpin;

    /**
     * The arguments are positional and many share the TextView type, so swapping two of them still
     * compiles and wires the wrong view to a name. Keep the order matched to the caller that
     * builds this binding.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnNext,
        @NonNull TextView inputLabel, @NonNull ImageView ivLanguage,
        @NonNull CommonInputView phoneNumberInput, @NonNull TextView tvAccountTips,
        @NonNull TextView tvAllInOne, @NonNull TextView tvCopyright, @NonNull TextView tvHelp,
        @NonNull TextView tvLanguage, @NonNull TextView tvLogin, @NonNull TextView tvOtpTips,
        @NonNull MarqueeTextView tvPhoneTips, @NonNull TextView tvRegister,
        @NonNull TextView tvTermsConditions, @NonNull TextView tvUSSD,
        @NonNull TextView tvforgotpin) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        // Assigns the very same object as btnNext, so loading state or a click listener set
        // through either name acts on the one button.
        this.loginButton = btnNext;
        this.inputLabel = inputLabel;
        this.ivLanguage = ivLanguage;
        this.phoneNumberInput = phoneNumberInput;
        // Likewise phoneInput and phoneNumberInput are one view, so text read through one name is
        // what was typed into the other.
        this.phoneInput = phoneNumberInput;
        this.tvAccountTips = tvAccountTips;
        this.tvAllInOne = tvAllInOne;
        this.tvCopyright = tvCopyright;
        this.tvHelp = tvHelp;
        this.tvLanguage = tvLanguage;
        this.tvLogin = tvLogin;
        this.tvOtpTips = tvOtpTips;
        this.tvPhoneTips = tvPhoneTips;
        this.tvRegister = tvRegister;
        this.tvTermsConditions = tvTermsConditions;
        this.tvUSSD = tvUSSD;
        this.tvforgotpin = tvforgotpin;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
