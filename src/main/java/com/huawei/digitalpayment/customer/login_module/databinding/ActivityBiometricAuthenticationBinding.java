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
    /**
     * Holds the fingerprint and face controls. All references are final, non-null and set once in
     * the constructor.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton fingerprintButton;

    @NonNull
    public final ImageButton faceButton;

    @NonNull
    public final RoundConstraintLayout fingerprintContainer;

    @NonNull
    public final RoundConstraintLayout faceContainer;

    @NonNull
    public final RoundLinearLayout footerLayout;

    /**
     * Two ImageButton and two RoundConstraintLayout parameters share types, so a swapped order
     * compiles but crosses the fingerprint and face views.
     */
    public ActivityBiometricAuthenticationBinding(@NonNull LinearLayout rootView,
        @NonNull ImageButton fingerprintButton,
        @NonNull ImageButton faceButton,
        @NonNull RoundConstraintLayout fingerprintContainer,
        @NonNull RoundConstraintLayout faceContainer,
        @NonNull RoundLinearLayout footerLayout) {
        this.rootView = rootView;
        this.fingerprintButton = fingerprintButton;
        this.faceButton = faceButton;
        this.fingerprintContainer = fingerprintContainer;
        this.faceContainer = faceContainer;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
