/*
 * View binding for a layout with a ConstraintLayout root, a fingerprint ImageView, a
 * RoundImageView named ivUserHead, and three TextViews named tvDesensitizationPhone, tvLoginWay
 * and tvOtherLoginWay. Instances are built only through the constructor, which copies each
 * argument into a final field. getRoot returns the root for callers that need the top-level view.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

/**
 * ActivityBiometricLoginBinding
 *
 */
public final class ActivityBiometricLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFingerprintLogin;

    @NonNull
    public final RoundImageView ivUserHead;

    @NonNull
    public final TextView tvDesensitizationPhone;

    @NonNull
    public final TextView tvLoginWay;

    @NonNull
    public final TextView tvOtherLoginWay;

    /**
     * tvDesensitizationPhone, tvLoginWay and tvOtherLoginWay are all TextView, so the compiler does not check
     * their argument order.
     */
    public ActivityBiometricLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivFingerprintLogin, @NonNull RoundImageView ivUserHead,
        @NonNull TextView tvDesensitizationPhone, @NonNull TextView tvLoginWay,
        @NonNull TextView tvOtherLoginWay) {
        this.rootView = rootView;
        this.ivFingerprintLogin = ivFingerprintLogin;
        this.ivUserHead = ivUserHead;
        this.tvDesensitizationPhone = tvDesensitizationPhone;
        this.tvLoginWay = tvLoginWay;
        this.tvOtherLoginWay = tvOtherLoginWay;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, typed as View to meet the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
