/*
 * View binding that keeps eleven views of one layout: a ConstraintLayout root, get-code and login
 * LoadingButtons, a DrawerLayoutItemView, a LoginCodeEditText, an image verification block
 * (container, image and loading image), a back ImageView, a phone number TextView and a
 * verification code EditText. The constructor only copies its arguments into final fields, so any
 * lookup, listener setup or state handling belongs to the caller.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;
import com.huawei.digitalpayment.customer.viewlib.view.DrawerLayoutItemView;
import com.huawei.common.widget.LoadingButton;

/**
 * ActivityCodeOfLoginBinding
 *
 */
public final class ActivityCodeOfLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnGetCode;

    @NonNull
    public final LoadingButton btnLogin;

    @NonNull
    public final DrawerLayoutItemView dvLoginWithPin;

    /**
     * Typed as LoginCodeEditText, so callers can use that subclass's own methods without a cast.
     */
    @NonNull
    public final LoginCodeEditText etSmsCode;

    /**
     * This is a second ConstraintLayout besides rootView. Where it sits in the hierarchy is not
     * decided by this class.
     */
    @NonNull
    public final ConstraintLayout imageVerifyContainer;

    @NonNull
    public final ImageView imgVerification;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvYourPhoneNum;

    @NonNull
    public final EditText verificationCode;

    @NonNull
    public final ImageView verifyImageLoading;

    /**
     * Types repeat: two LoadingButton, three ImageView and, with rootView, two ConstraintLayout.
     * EditText is a TextView, so verificationCode could also land in tvYourPhoneNum. A swapped pair compiles
     * silently, so keep the order matching the fields.
     */
    public ActivityCodeOfLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton btnGetCode, @NonNull LoadingButton btnLogin,
        @NonNull DrawerLayoutItemView dvLoginWithPin, @NonNull LoginCodeEditText etSmsCode,
        @NonNull ConstraintLayout imageVerifyContainer, @NonNull ImageView imgVerification,
        @NonNull ImageView ivBack, @NonNull TextView tvYourPhoneNum, @NonNull EditText verificationCode,
        @NonNull ImageView verifyImageLoading) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.dvLoginWithPin = dvLoginWithPin;
        this.etSmsCode = etSmsCode;
        this.imageVerifyContainer = imageVerifyContainer;
        this.imgVerification = imgVerification;
        this.ivBack = ivBack;
        this.tvYourPhoneNum = tvYourPhoneNum;
        this.verificationCode = verificationCode;
        this.verifyImageLoading = verifyImageLoading;
    }

    /**
     * Returns only the root; every other view is reached through the public fields.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
