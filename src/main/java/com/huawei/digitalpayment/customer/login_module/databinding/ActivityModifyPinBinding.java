/*
 * View binding with a ConstraintLayout root, three PinInputView fields for the current, new and
 * confirmed PIN, and a LoadingButton named lbNext. It only stores what the constructor receives.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

/**
 * ActivityModifyPinBinding
 *
 */
public final class ActivityModifyPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PinInputView etConfirmNewPin;

    @NonNull
    public final PinInputView etCurrentPin;

    @NonNull
    public final PinInputView etNewPin;

    @NonNull
    public final LoadingButton lbNext;

    /**
     * Parameter order is etConfirmNewPin, etCurrentPin, etNewPin. All three are PinInputView, so a
     * mix-up compiles and just binds the wrong field.
     */
    public ActivityModifyPinBinding(@NonNull ConstraintLayout rootView,
        @NonNull PinInputView etConfirmNewPin,
        @NonNull PinInputView etCurrentPin,
        @NonNull PinInputView etNewPin,
        @NonNull LoadingButton lbNext) {
        this.rootView = rootView;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etCurrentPin = etCurrentPin;
        this.etNewPin = etNewPin;
        this.lbNext = lbNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
