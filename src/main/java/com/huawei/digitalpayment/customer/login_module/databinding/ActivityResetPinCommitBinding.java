package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.PinInputView;

/**
 * Seven final view fields, each set once in the constructor. The three PinInputView fields are
 * distinct views, so their argument order matters.
 */
public final class ActivityResetPinCommitBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final PinInputView pinInputFirst;

    @NonNull
    public final PinInputView pinInputSecond;

    @NonNull
    public final PinInputView pinInputThird;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LoadingButton confirmButton;

    public ActivityResetPinCommitBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView messageText,
            @NonNull PinInputView pinInputFirst,
            @NonNull PinInputView pinInputSecond,
            @NonNull PinInputView pinInputThird,
            @NonNull TextView errorText,
            @NonNull LoadingButton confirmButton) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.pinInputFirst = pinInputFirst;
        this.pinInputSecond = pinInputSecond;
        this.pinInputThird = pinInputThird;
        this.errorText = errorText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
