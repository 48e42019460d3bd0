package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityQuickRegisterBinding
 *
 */
public final class ActivityQuickRegisterBinding implements ViewBinding {
    /**
     * Final, non-null references set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton registerButton;

    @NonNull
    public final LoadingButton loginButton;

    @NonNull
    public final LoadingButton skipButton;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final TextView agreementText;

    /**
     * Three LoadingButton parameters go in the order register, login, skip. AppCompatCheckBox is
     * also a TextView, so it could land in agreementText unnoticed.
     */
    public ActivityQuickRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton registerButton, @NonNull LoadingButton loginButton,
        @NonNull LoadingButton skipButton, @NonNull AppCompatCheckBox agreeCheckBox,
        @NonNull TextView agreementText) {
        this.rootView = rootView;
        this.registerButton = registerButton;
        this.loginButton = loginButton;
        this.skipButton = skipButton;
        this.agreeCheckBox = agreeCheckBox;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
