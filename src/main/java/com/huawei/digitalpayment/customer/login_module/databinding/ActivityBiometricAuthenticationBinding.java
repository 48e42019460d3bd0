/*
 * View binding that keeps references to two ImageButtons, two RoundConstraintLayouts and a
 * RoundLinearLayout under a LinearLayout root. The constructor stores them as given and getRoot
 * returns the root.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * ActivityBiometricAuthenticationBinding
 *
 */
public final class ActivityBiometricAuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton cbFaceLogin;

    @NonNull
    public final ImageButton cbFingerprintLogin;

    @NonNull
    public final RoundConstraintLayout clFaceLogin;

    @NonNull
    public final RoundConstraintLayout clFingerprintLogin;

    @NonNull
    public final RoundLinearLayout llBiometricPay;

    /**
     * cbFaceLogin comes before cbFingerprintLogin, and clFaceLogin before clFingerprintLogin. Each
     * pair shares a type, so a swap compiles and only shows up at run time, when the wrong view
     * reacts.
     */
    public ActivityBiometricAuthenticationBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton cbFaceLogin,
        @NonNull ImageButton cbFingerprintLogin,
        @NonNull RoundConstraintLayout clFaceLogin,
        @NonNull RoundConstraintLayout clFingerprintLogin,
        @NonNull RoundLinearLayout llBiometricPay) {
        this.rootView = rootView;
        this.cbFaceLogin = cbFaceLogin;
        this.cbFingerprintLogin = cbFingerprintLogin;
        this.clFaceLogin = clFaceLogin;
        this.clFingerprintLogin = clFingerprintLogin;
        this.llBiometricPay = llBiometricPay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
