/*
 * Holds the views of a PIN-reset commit screen: three PinInputView fields, a code-request text
 * view, a tip text and a loading button, all under a ConstraintLayout root. There is no inflate
 * method here, so whoever builds this binding must find and pass each view, and getRoot returns
 * the root it was given.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

public final class ActivityResetPinCommitBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared as TextView, not as a button class, so only TextView behaviour is reachable through
     * this field.
     */
    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final PinInputView etConfirmNewPin;

    @NonNull
    public final PinInputView etNewPin;

    @NonNull
    public final PinInputView etTpEnter;

    @NonNull
    public final TextView identityVerificationTip;

    @NonNull
    public final LoadingButton lbNext;

    public ActivityResetPinCommitBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView btnGetCode,
            @NonNull PinInputView etConfirmNewPin,
            @NonNull PinInputView etNewPin,
            @NonNull PinInputView etTpEnter,
            @NonNull TextView identityVerificationTip,
            @NonNull LoadingButton lbNext) {
        this.rootLayout = rootLayout;
        this.btnGetCode = btnGetCode;
        this.etConfirmNewPin = etConfirmNewPin;
        this.etNewPin = etNewPin;
        this.etTpEnter = etTpEnter;
        this.identityVerificationTip = identityVerificationTip;
        this.lbNext = lbNext;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
