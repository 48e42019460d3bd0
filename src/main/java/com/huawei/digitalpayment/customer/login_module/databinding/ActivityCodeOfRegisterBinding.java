package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * ActivityCodeOfRegisterBinding
 *
 */
public final class ActivityCodeOfRegisterBinding implements ViewBinding {
    /**
     * References are final and non-null, fixed once in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton nextButton;

    @NonNull
    public final LoadingButton backButton;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText codeConfirmInput;

    /**
     * Two LoadingButton and two EditText parameters mean a swapped order still compiles. codeInput
     * comes before codeConfirmInput.
     */
    public ActivityCodeOfRegisterBinding(@NonNull ConstraintLayout rootView,
        @NonNull LoadingButton nextButton, @NonNull LoadingButton backButton,
        @NonNull ConstraintLayout formContainer, @NonNull EditText codeInput,
        @NonNull EditText codeConfirmInput) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.formContainer = formContainer;
        this.codeInput = codeInput;
        this.codeConfirmInput = codeConfirmInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
