/*
 * Holds direct references to the views of one layout: three PIN inputs, a confirm LoadingButton, a
 * hint TextView and an action RoundTextView, all under a ConstraintLayout root. The constructor
 * only stores what it is given and getRoot returns the root, so the caller must pass the views in
 * the declared order.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

/**
 * ActivityAccountActiveBinding
 *
 */
public final class ActivityAccountActiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PinInputView firstPinInput;

    @NonNull
    public final PinInputView secondPinInput;

    @NonNull
    public final PinInputView thirdPinInput;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RoundTextView actionButton;

    /**
     * The three PinInputView parameters share one type, so passing them in the wrong order still
     * compiles and silently swaps firstPinInput, secondPinInput and thirdPinInput.
     */
    public ActivityAccountActiveBinding(@NonNull ConstraintLayout rootView,
        @NonNull PinInputView firstPinInput,
        @NonNull PinInputView secondPinInput,
        @NonNull PinInputView thirdPinInput,
        @NonNull LoadingButton confirmButton,
        @NonNull TextView hintText,
        @NonNull RoundTextView actionButton) {
        this.rootView = rootView;
        this.firstPinInput = firstPinInput;
        this.secondPinInput = secondPinInput;
        this.thirdPinInput = thirdPinInput;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
