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
    /**
     * Final, non-null view references fixed at construction; getRoot returns the ConstraintLayout
     * passed in.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * titleText, subtitleText and descriptionText are all TextView, so the compiler does not check
     * their argument order.
     */
    public ActivityBiometricLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView logoImage, @NonNull RoundImageView avatarImage,
        @NonNull TextView titleText, @NonNull TextView subtitleText,
        @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
