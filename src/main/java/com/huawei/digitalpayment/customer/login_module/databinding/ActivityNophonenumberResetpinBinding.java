package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityNophonenumberResetpinBinding
 *
 */
public final class ActivityNophonenumberResetpinBinding implements ViewBinding {
    /**
     * Final, non-null references set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton resetButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText newPinInput;

    @NonNull
    public final EditText confirmPinInput;

    /**
     * newPinInput and confirmPinInput are both EditText, and EditText is a TextView, so hintText
     * accepts either. The order is unchecked.
     */
    public ActivityNophonenumberResetpinBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton resetButton, @NonNull TextView hintText,
        @NonNull EditText newPinInput, @NonNull EditText confirmPinInput) {
        this.rootView = rootView;
        this.resetButton = resetButton;
        this.hintText = hintText;
        this.newPinInput = newPinInput;
        this.confirmPinInput = confirmPinInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
