package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.TypeEditText;

/**
 * ActivityNewDeviceVerifyOtpBinding
 *
 */
public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
    /**
     * Final, non-null references set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton verifyButton;

    @NonNull
    public final LoadingButton resendButton;

    @NonNull
    public final TypeEditText otpInput;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView phoneText;

    /**
     * verifyButton comes before resendButton, and timerText before phoneText. Each pair shares a
     * type, so a swap compiles unnoticed.
     */
    public ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton verifyButton, @NonNull LoadingButton resendButton,
        @NonNull TypeEditText otpInput, @NonNull TextView timerText, @NonNull TextView phoneText) {
        this.rootView = rootView;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.otpInput = otpInput;
        this.timerText = timerText;
        this.phoneText = phoneText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
